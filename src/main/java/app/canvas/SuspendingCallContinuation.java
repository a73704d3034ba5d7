/*
 * Carries the state setWorkspaceEnabled needs to resume after suspending, and routes each
 * resumption back into that method with itself as the continuation.
 */
package app.canvas;

/** Continuation state for {@link CanvasViewModel#setWorkspaceEnabled}. */
public final class SuspendingCallContinuation extends g9.c_2 {

    public final CanvasViewModel owner;
    public CanvasProject session;

    public Object result;

    public boolean pending;

    public int label;

    public SuspendingCallContinuation(CanvasViewModel owner, g9.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // Setting the top bit of label follows the Kotlin coroutine convention for telling the
        // method it is resuming rather than starting fresh.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.owner.setWorkspaceEnabled(null, false, this);
        // The suspension marker is passed back unchanged; any other outcome is wrapped in a new
        // a9.l_2.
        return outcome == f9.a_2.COROUTINE_SUSPENDED ? outcome : new a9.l_2(outcome);
    }
}
