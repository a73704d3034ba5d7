/*
 * Exposes one predicate in three forms: test does the work, while a and invoke (the Function1
 * form, which unboxes its Long) both call it.
 */
package app.canvas;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import app.tasks.ResultDispatcher;

/**
 * Tells renderer-worker work whether the renderer handle it was given is still the attached one of
 * the current surface (the session calls it isNodeCurrent): a later surface, a released renderer
 * or a closed worker make it stale.
 */
public final class RendererCheck implements kotlin.jvm.functions.Function1<Long, Boolean> {
    public final CanvasSurfaceSession session;

    public RendererCheck(CanvasSurfaceSession session) {
        this.session = session;
    }

    /**
     * Each call reads the current values; nothing is cached between calls.
     */
    public final boolean test(long renderer) {
        ResultDispatcher dispatcher = session.dispatcher;
        // All four must hold: the handle is non-zero, the AtomicBoolean in f is false, a equals
        // the handle, and e's AtomicLong equals session.activeSurfaceId, so 0 is never current.
        return renderer != 0L && !((AtomicBoolean) dispatcher.f).get() && dispatcher.a == renderer
                && ((AtomicLong) dispatcher.e).get() == session.activeSurfaceId;
    }

    public final boolean a(long renderer) {
        return test(renderer);
    }

    @Override
    public final Boolean invoke(Long renderer) {
        return test(renderer.longValue());
    }
}
