/*
 * Queues renderer work tagged with a surface generation on the executor in b, and dispatch(long,
 * callback) makes the generation check on the worker. close sets the AtomicBoolean f and advances
 * the AtomicLong e, after which no callback is given the handle.
 */
package app.tasks;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import app.canvas.DelayedTask;
import app.canvas.RendererStateLambda;

/** The renderer worker as the view and the session drive it: work for a surface, release, close. */
public final class ResultDispatcher extends h0.p1_2 {
    public ResultDispatcher(ExecutorService executor, p9.c_2 onError, p9.c_2 onClosed) {
        super(executor, onError, onClosed);
    }

    /**
     * Runs action with the renderer handle on the worker if the surface generation is still the
     * current one and a renderer is attached for it; completion runs afterwards in any case (at
     * once when the worker is closed).
     */
    public final void post(long generation, p9.c_2 action, p9.a_2 completion) {
        // Once f is set the executor may be shut down, so nothing is queued and completion runs at
        // once on the calling thread.
        if (((AtomicBoolean) f).get()) {
            completion.a();
            return;
        }
        ((ExecutorService) b).execute(new DelayedTask(this, generation, action, completion, 0));
    }

    /** post under the name the image import calls (CanvasActionContinuation 11). */
    public final void e(long generation, p9.c_2 action, p9.a_2 completion) {
        post(generation, action, completion);
    }

    /** Releases the renderer of the surface that went away (worker thread). */
    public final void dispatch() {
        c();
    }

    /** Hands the attached renderer to callback while it is still the one for generation (worker thread). */
    public final void dispatch(long generation, RendererStateLambda callback) {
        a9.i attached = (a9.i) g;
        // Every test must pass. Example: with a renderer attached for generation 3, a nonzero
        // handle and e at 3, the callback runs; once close moves e to 4, it is skipped.
        if (!((AtomicBoolean) f).get() && attached != null && ((Number) attached.f).longValue() == generation && a != 0L
                && ((AtomicLong) e).get() == generation) {
            callback.f(Long.valueOf(a));
        }
    }

    /** Closes the worker: no more work is taken, and the renderer is released on the worker thread. */
    public final void close() {
        // compareAndSet lets only the first close advance e and queue the release; shutdown still
        // runs that already submitted task.
        if (((AtomicBoolean) f).compareAndSet(false, true)) {
            ((AtomicLong) e).incrementAndGet();
            ExecutorService executor = (ExecutorService) b;
            executor.execute(this::c);
            executor.shutdown();
        }
    }
}
