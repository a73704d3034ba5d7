/*
 * Callback that opens the native canvas in the held Context for a String argument and returns
 * a9.q_2.a; both mode values take the same path.
 */
package app.canvas;

import android.content.Context;

public final class ContextAction implements p9.c_2 {
    public final int mode;
    public final Context context;

    public ContextAction(Context context, int i) {
        this.mode = i;
        this.context = context;
    }

    @Override
    public final Object f(Object obj) {
        int i = this.mode;
        Context context = this.context;
        switch (i) {
            case 0:
                // A non-String argument fails the cast with ClassCastException.
                CanvasPanelsKt.openNativeCanvas(context, (String) obj);
                break;
            default:
                CanvasPanelsKt.openNativeCanvas(context, (String) obj);
                break;
        }
        return a9.q_2.a;
    }
}
