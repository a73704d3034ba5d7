/*
 * Opens one SharedPreferences file under a fixed name in mode 0 (Context.MODE_PRIVATE) when
 * constructed, and exposes it for reading and editing.
 */
package app.canvas;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class AppearancePrefs {
    public final SharedPreferences preferences;

    public AppearancePrefs(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.preferences = context.getSharedPreferences("canvas_companion_appearance", 0);
    }
}
