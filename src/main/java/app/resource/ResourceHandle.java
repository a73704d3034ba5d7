/*
 * Only pairs the context with the source in final fields; it reads nothing itself.
 */
package app.resource;

import android.content.Context;

/** The resources of one source, read with the app's context (TaggedHolder kind 4 builds it). */
public final class ResourceHandle {
    public final Context context;
    public final ResourceSource source;

    public ResourceHandle(Context context, ResourceSource source) {
        this.context = context;
        this.source = source;
    }
}
