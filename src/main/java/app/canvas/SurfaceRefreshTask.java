package app.canvas;

/** Delivers a presentation state to the view if its surface is still the one it was posted for. */
public final class SurfaceRefreshTask implements java.lang.Runnable {
    public final NativeCanvasView target;
    public final PresentationState state;
    public final long generation;
    public final long sequence;

    public SurfaceRefreshTask(
            NativeCanvasView target,
            PresentationState state,
            long generation,
            long sequence) {
        this.target = target;
        this.state = state;
        this.generation = generation;
        this.sequence = sequence;
    }

    @Override
    public final void run() {
        // Calling ordinal() makes a null state throw even when the surface check fails.
        state.ordinal();
        // A task posted for an older surface id or epoch, or for a suspended or unavailable view,
        // is dropped without effect.
        if (target.surfaceId == generation
                && target.viewportEpoch == sequence
                && !target.suspended
                && target.isAvailable()) {
            target.handlePresentationOutcome(state);
        }
    }
}
