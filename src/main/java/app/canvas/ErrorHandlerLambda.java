/*
 * Logs a failed ink continuation poll as a warning and returns a9.q_2.a, so the caller carries on.
 */
package app.canvas;

import android.util.Log;

/**
 * Error callbacks by kind. Kind 12: a failed poll of a closing session's ink continuation
 * (FrameTicker); it is logged, and the ticker polls again.
 */
public final class ErrorHandlerLambda implements p9.c_2 {
    public final int kind;

    public ErrorHandlerLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object f(Object error) {
        // kind is never read here, so every kind takes this path. error must be a Throwable, or
        // the cast throws.
        Log.w("CanvasInk", "ink continuation poll failed", (Throwable) error);
        return a9.q_2.a;
    }
}
