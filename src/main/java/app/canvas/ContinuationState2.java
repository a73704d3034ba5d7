/*
 * Keeps the saved locals, result and label of a suspended SessionRunner.run call, so that run can
 * be entered again with this object as its second argument.
 */
package app.canvas;

import app.session.SessionRunner;

// Continuation state of the suspending SessionRunner.run call.
public final class ContinuationState2 extends g9.c_2 {
    public p9.c_2 callback;
    public NativeLoginAttempt attempt;
    public long firstTime;
    public long secondTime;
    public int counter;
    public Object result;
    public int label;
    public final SessionRunner owner;

    public ContinuationState2(SessionRunner owner, g9.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object q(Object value) {
        result = value;
        // Sets the sign bit of label before run is called again with this state.
        label |= Integer.MIN_VALUE;
        return owner.run(null, this);
    }
}
