/*
 * Continuation that, when resumed, stores the resumed value and calls ViewHelper.pollLoginStatus
 * again with itself, so the poll carries on from its saved state.
 */
package app.canvas;

import org.json.JSONException;

import app.ui.ViewHelper;
import coroutine.core.ContextualContinuation;

public final class SuspendingContinuation extends ContextualContinuation {
    public final ViewHelper repository;
    public Object result;
    public int state;

    public SuspendingContinuation(ViewHelper repository, ContextualContinuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object resume(Object result) throws JSONException {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit and leaves the low bits of state
        // untouched.
        this.state |= Integer.MIN_VALUE;
        return this.repository.pollLoginStatus(null, this);
    }
}
