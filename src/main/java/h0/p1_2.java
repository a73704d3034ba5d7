/*
 * Holds the renderer worker's state; c is its teardown, which hands the renderer handle to h or
 * closes it natively, then releases the attachment stored as the second half of pair g.
 */
package h0;

import com.dalreto.canvas.SpatialNative;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import app.canvas.RendererAttachment;

/**
 * The native canvas's renderer worker (the app's own class under a short name; the session calls
 * it dispatcher or nativeWorker). One thread (b) owns the renderer of the current surface: a is its
 * handle, g the pair (surface generation, RendererAttachment) it was attached for. e counts surface
 * generations: work queued for an older generation is dropped. f is set once the worker is closed.
 * d reports failures, h is told when a renderer closes.
 */
public class p1_2 {
    public long a;
    public final Object b;
    public final Object d;
    public final Object e = new AtomicLong();
    public final Object f = new AtomicBoolean();
    public Object g;
    public final Object h;

    public p1_2(ExecutorService executor, p9.c_2 onError, p9.c_2 onClosed) {
        this.b = executor;
        this.d = onError;
        this.h = onClosed;
    }

    /**
     * Releases what the worker holds: the renderer is closed (through h) and its surface attachment
     * released. Runs on the worker thread.
     */
    public final void c() {
        a9.i attached = (a9.i) g;
        long renderer = a;
        // Both fields are cleared before anything is closed, so a second call finds a zero handle
        // and a null pair and does nothing.
        g = null;
        a = 0L;
        if (renderer != 0L) {
            if (h != null) {
                ((p9.c_2) h).f(Long.valueOf(renderer));
            } else {
                // With no onClosed callback the handle is closed directly here; when one is given,
                // closing is left to that callback.
                SpatialNative.rendererClose(renderer);
            }
        }
        // The attachment is released only after the renderer has been closed.
        if (attached != null) {
            ((RendererAttachment) attached.g).release();
        }
    }
}
