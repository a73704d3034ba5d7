/*
 * Continuation used when CanvasViewModel.updateWorkspace suspends; on resume it stores the result,
 * sets the top bit of labelState and calls updateWorkspace again with itself, returning the
 * suspension marker as is or wrapping any other value in a ResultBox.
 */
package app.canvas;

import base.ResultBox;
import coroutine.core.ContextualContinuation;
import coroutine.intrinsics.CoroutineSingletons;

public final class OwnerSuspendImpl extends ContextualContinuation {
    public final CanvasViewModel owner;

    public int labelState;

    public Object result;

    public OwnerSuspendImpl(CanvasViewModel own, ContextualContinuation completion) {
        super(completion);
        this.owner = own;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelState |= 0x80000000;
        Object p1 = this.owner.updateWorkspace(null, this);
        if (p1 == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return p1;
        }
        return new ResultBox(p1);
    }
}
