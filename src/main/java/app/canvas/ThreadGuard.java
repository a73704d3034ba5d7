/*
 * check compares the calling thread's Looper with the main Looper and throws IllegalStateException
 * on a mismatch; a thread with no Looper fails too.
 */
package app.canvas;

import android.os.Looper;

/** Guards the session state the canvas view touches: those calls must come from the main thread. */
public final class ThreadGuard {
    public final void check() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("NATIVE_CANVAS_MAIN_THREAD_REQUIRED");
        }
    }
}
