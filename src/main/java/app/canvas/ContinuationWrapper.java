/*
 * Continuation object for CanvasViewModel.createNote: when resumed, invokeSuspend records the
 * value in result, sets the sign bit of label and calls createNote again with this same object.
 */
package app.canvas;

import a9.Result;
import f9.CoroutineSingletons;
import coroutine.core.ContinuationImpl;

public final class ContinuationWrapper extends ContinuationImpl {
    public Object result;
    public final CanvasViewModel viewModel;

    public int label;

    public ContinuationWrapper(CanvasViewModel canvasViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = canvasViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.viewModel.createNote(this);
        // The suspension marker is returned bare; any other outcome is boxed in Result.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Result(outcome);
    }
}
