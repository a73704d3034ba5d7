/*
 * Runnable that calls dispatch() on the dispatcher only when its g field holds an a9.i whose f
 * equals the captured revision.
 */
package app.canvas;

import app.tasks.ResultDispatcher;

public final class RevisionCheckRunnable implements Runnable {
    public final ResultDispatcher state;
    public final long revision;

    public RevisionCheckRunnable(ResultDispatcher dispatcher, long expected) {
        state = dispatcher;
        revision = expected;
    }

    @Override
    public final void run() {
        ResultDispatcher dispatcher = state;
        a9.i pair = (a9.i) dispatcher.g;
        // For example, with a captured revision of 7, an f of 7 dispatches, while an f of 8 or no
        // pair does nothing.
        if (pair != null && ((Number) pair.f).longValue() == revision) {
            dispatcher.dispatch();
        }
    }
}
