/*
 * Function1 that takes a PresentationState, rejects null, and posts a SurfaceRefreshTask onto the
 * host's mainHandler. The task is built from the host, the outcome, and the fixed timeout and
 * retry delay. The task runs later, and invoke returns Unit at once.
 */
package app.canvas;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class OutcomePoster implements p9.Function1 {
    public final NativeCanvasView host;

    public final long timeoutMs;

    public final long retryDelayMs;

    public OutcomePoster(NativeCanvasView host, long timeoutMs, long retryDelayMs) {
        this.host = host;
        this.timeoutMs = timeoutMs;
        this.retryDelayMs = retryDelayMs;
    }

    /** invoke under the name ActionLambda 13 calls. */
    public final void post(final Object outcome) {
        invoke(outcome);
    }

    @Override
    public final Object invoke(final Object arg) {
        final PresentationState outcome = (PresentationState) arg;
        Intrinsics.checkNotNullParameter(outcome, "outcome");
        final NativeCanvasView host = this.host;
        final DocumentSession reporter = host.viewModel;
        // Both results are discarded; these calls only dereference the outcome and the view model.
        outcome.ordinal();
        reporter.getClass();
        // Hands the outcome over to the host's thread.
        host.mainHandler.post(new SurfaceRefreshTask(host, outcome, timeoutMs, retryDelayMs));
        return Unit.INSTANCE;
    }
}
