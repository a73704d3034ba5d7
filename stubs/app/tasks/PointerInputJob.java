// Stand-in under a readable name for the pointer-input block of a legacy text field's tap handling
// (detectTapAndPress). The stand-in host sends no pointer events, so it has nothing to wait for and ends.
package app.tasks;

public final class PointerInputJob implements p9.e_2 {
    public final int kind;
    public final Object pointerInputScope;
    public final PointerInputContext pointerInput;
    public final e9.c_2 completion;

    public PointerInputJob(Object pointerInputScope, PointerInputContext pointerInput, e9.c_2 completion, int kind) {
        this.pointerInputScope = pointerInputScope;
        this.pointerInput = pointerInput;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object e(Object scope, Object continuation) {
        return a9.q_2.a;
    }
}
