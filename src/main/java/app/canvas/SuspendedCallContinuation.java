/*
 * Continuation object for CanvasViewModel.renameWorkspace. On resume it stores the value, sets the
 * sign bit of label and calls renameWorkspace again with itself and null arguments. A suspension
 * marker is passed through, and any other value is wrapped in a9.l_2.
 */
package app.canvas;

public final class SuspendedCallContinuation extends g9.c_2 {
    public CanvasProject cachedState;
    public Object result;
    public int label;
    public final CanvasViewModel host;

    public SuspendedCallContinuation(CanvasViewModel host, g9.c_2 completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object l = this.host.renameWorkspace(null, null, this);
        return l == f9.a_2.COROUTINE_SUSPENDED ? l : new a9.l_2(l);
    }
}
