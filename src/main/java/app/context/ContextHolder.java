/*
 * The context goes to the superclass and is also kept here unchanged; no application-context
 * lookup is made.
 */
package app.context;

import android.content.Context;

/**
 * The context the Play service parts are built from; the same holder as m7.g_2 (whose a is this
 * context).
 */
public class ContextHolder extends m7.g_2 {
    public final Context context;

    public ContextHolder(Context context) {
        super(context);
        this.context = context;
    }
}
