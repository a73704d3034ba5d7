/*
 * Continuation that stores the result when q is called, sets the sign bit of label and calls
 * owner.runSession again with itself. A COROUTINE_SUSPENDED result is returned unchanged; any
 * other result is wrapped in a9.l_2.
 */
package app.canvas;

public final class EditorStateContinuation extends g9.c_2 {
    public Object result;
    public int label;
    public final CanvasViewModel owner;

    public EditorStateContinuation(CanvasViewModel canvasViewModel, g9.c_2 continuation) {
        super(continuation);
        this.owner = canvasViewModel;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object runSession = this.owner.runSession(false, false, null, this);
        if (runSession == f9.a_2.COROUTINE_SUSPENDED) {
            return runSession;
        }
        return new a9.l_2(runSession);
    }
}
