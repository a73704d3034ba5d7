/*
 * Resumes CanvasViewModel.ensureWorkspace. invokeSuspend stores the delivered result, sets the top
 * bit of label, and calls ensureWorkspace again with a null first argument and this object as its
 * continuation. It passes back either the suspension marker or the final value.
 */
package app.canvas;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public final CanvasViewModel owner;

    public LoadContinuation(CanvasViewModel owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        final Object ensureWorkspace = owner.ensureWorkspace(null, this);
        if (ensureWorkspace == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return ensureWorkspace;
        }
        // A compiled Kotlin suspend fun hands back its Result already boxed when it finished without suspending.
        return ensureWorkspace;
    }
}
