package app.resource;

import android.content.Context;

/**
 * ServiceSupplier kind 1's part, made from the context; nothing calls it, so it only keeps
 * the context.
 */
public final class ServiceImplB {
    public final Context context;

    public ServiceImplB(Context context) {
        this.context = context;
    }
}
