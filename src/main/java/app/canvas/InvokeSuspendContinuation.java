/*
 * Continuation for ViewHelper.startLogin: invokeSuspend stores the resumed result, sets the sign
 * bit of resultFlags and calls startLogin again with itself as the continuation.
 */
package app.canvas;

import app.ui.ViewHelper;
import coroutine.core.ContinuationImpl;
import org.json.JSONException;

public final class InvokeSuspendContinuation extends ContinuationImpl {
    public String cachedName;
    public Object result;
    public int resultFlags;
    public final ViewHelper stateMachine;

    public InvokeSuspendContinuation(ViewHelper stateMachine, ContinuationImpl completion) {
        super(completion);
        this.stateMachine = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultFlags |= Integer.MIN_VALUE;
        return stateMachine.startLogin(null, this);
    }
}
