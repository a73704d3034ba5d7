// Stand-in under a readable name for the pointer-input block of a legacy text field's gestures (taps
// for the tap handler, drags for the selection manager). The stand-in host sends no pointer events, so
// it has nothing to wait for and ends.
package app.tasks;

public final class PointerGestureJob implements p9.e_2 {
    public final int kind;
    public final Object pointerInputScope;
    public final PointerInputContext pointerInput;
    public final s0.u0 manager;
    public final e9.c_2 completion;

    public PointerGestureJob(Object pointerInputScope, PointerInputContext pointerInput, s0.u0 manager, e9.c_2 completion, int kind) {
        this.pointerInputScope = pointerInputScope;
        this.pointerInput = pointerInput;
        this.manager = manager;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object e(Object scope, Object continuation) {
        return a9.q_2.a;
    }
}
