/*
 * A pointer input handler that runs a PointerGestureJob built from the scope, the pointer context
 * and the selection manager through aa.z_2.h. It ends with the unit value a9.q_2.a once that call
 * completes without suspending.
 */
package app.tasks;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerGestureHandler implements PointerInputEventHandler {
    public final PointerInputContext pointerInput;
    public final s0.u0 context;

    public PointerGestureHandler(PointerInputContext pointerInputContext, s0.u0 context) {
        this.pointerInput = pointerInputContext;
        this.context = context;
    }

    @Override
    public final Object invoke(l2.a0_2 pointerInputScope, e9.c_2 continuation) {
        Object launch = aa.z_2.h(new PointerGestureJob(pointerInputScope, this.pointerInput, this.context, null, 0), continuation);
        // COROUTINE_SUSPENDED is passed back unchanged so the caller waits for the job to resume.
        // Any other result becomes a9.q_2.a.
        if (launch == f9.a_2.COROUTINE_SUSPENDED) {
            return launch;
        }
        return a9.q_2.a;
    }
}
