/*
 * Stores the given Context as is in a final field, so the caller decides which Context it holds.
 */
package app.util;

import android.content.Context;

/**
 * Holds the application context for UpdateViewModel (its fileHelper): the FileProvider authority,
 * the install intent, the package manager checks and the unknown-sources settings read it.
 */
public final class GestureTracker {
    public final Context context;

    public GestureTracker(Context context) {
        this.context = context;
    }
}
