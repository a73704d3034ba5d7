/*
 * Resumption object for CanvasViewModel.createCanvas. Each resume records the result and calls
 * createCanvas again with this continuation, returning the suspension marker unchanged or else
 * wrapping the returned value in a9.l_2.
 */
package app.canvas;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateResumeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CanvasViewModel owner;

    public StateResumeContinuation(CanvasViewModel canvasViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = canvasViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set on label before re-entry, and the lower bits stay unchanged.
        this.label |= Integer.MIN_VALUE;
        CanvasViewModel canvasViewModel = this.owner;
        Object createCanvas = canvasViewModel.createCanvas(this);
        if (createCanvas == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return createCanvas;
        }
        return new a9.l_2(createCanvas);
    }
}
