/*
 * Resumption step for CanvasViewModel.openWorkspace: q saves the result, sets the sign bit of
 * label and calls openWorkspace again with null and this object. The suspension marker is returned
 * unchanged, and any other outcome is wrapped in a9.l_2.
 */
package app.canvas;

public final class ResumeContinuation extends g9.c_2 {
    public CanvasProject L$0;
    public int label;
    public final CanvasViewModel host;
    public Object result;

    public ResumeContinuation(CanvasViewModel canvasViewModel, g9.c_2 continuation) {
        super(continuation);
        this.host = canvasViewModel;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.host.openWorkspace(null, this);
        return outcome == f9.a_2.COROUTINE_SUSPENDED ? outcome : new a9.l_2(outcome);
    }
}
