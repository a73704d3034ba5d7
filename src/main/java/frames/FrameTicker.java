/*
 * doFrame checks that the view can draw, reads the surface and viewport size from the document
 * session, marks a frame in flight and posts a present request to the session's dispatcher, along
 * with a poster that carries the outcome back to the view.
 */
package frames;

import android.view.Choreographer;

import app.canvas.DocumentSession;
import app.canvas.NativeCanvasView;
import app.canvas.OutcomePoster;
import app.canvas.PresentRequestAction;
import app.canvas.PresentationState;
import app.canvas.RetryState;
import app.canvas.WebViewHost;

/**
 * Merged frame callbacks, picked by kind. Kind 2 is the native canvas view's frame: it hands one
 * frame of the view's surface to the renderer worker (PresentRequestAction) and posts the outcome
 * back to the view, which schedules the next frame from it.
 */
public final class FrameTicker implements Choreographer.FrameCallback {
    public final int kind;
    public final Object target;

    public FrameTicker(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        switch (kind) {
            case 2: {
                WebViewHost host = (WebViewHost) target;
                // This is cleared before any early return, so every exit below leaves
                // frameScheduled false.
                host.frameScheduled = false;
                RetryState state = host.retryState;
                // Nothing is drawn while suspended, without a SurfaceTexture, with frames stopped or
                // while the previous frame is still with the worker.
                if (host.suspended || !host.isAvailable() || !state.enabled || state.inFlight) {
                    return;
                }
                DocumentSession session = host.viewModel;
                long surface = host.surfaceId;
                // A non-positive id means there is no surface; an id other than the session's
                // active surface is stale, so its frame is skipped.
                if (surface <= 0L || surface != session.activeSurfaceId) {
                    return;
                }
                a9.o_2 size = (a9.o_2) session.viewportSize.get();
                int width = ((Number) size.f).intValue();
                int height = ((Number) size.g).intValue();
                // A zero-sized viewport, such as 0 by 1080, draws nothing and leaves inFlight
                // false.
                if (width <= 0 || height <= 0) {
                    return;
                }
                // This is set only after every check has passed, so a skipped frame never sets
                // inFlight to true.
                state.inFlight = true;
                // Until the worker presents, the outcome is Retired: a frame that never ran (stale
                // surface, no document yet) schedules nothing until the next redraw request.
                app.internal.ActionContext outcome = new app.internal.ActionContext();
                outcome.f = PresentationState.Retired;
                PresentRequestAction present = new PresentRequestAction(session, outcome, surface, width, height, frameTimeNanos);
                OutcomePoster poster = new OutcomePoster((NativeCanvasView) host, surface, host.viewportEpoch);
                // The completion lambda reads outcome.f when it runs, not when it is built, so it
                // passes on whatever value outcome.f holds by then, or Retired if nothing changed
                // it.
                session.dispatcher.post(surface, present, () -> poster.invoke(outcome.f));
                return;
            }
            default:
                throw new IllegalStateException("FrameTicker kind " + kind);
        }
    }
}
