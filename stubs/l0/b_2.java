// Stand-in under its build-specific name for the pointer-input blocks of foundation's text gestures
// (kind 0 context menu, 1 value callback, 2 combined clickable). The stand-in host sends no pointer
// events, so a block has nothing to wait for and returns.
package l0;

public class b_2 implements p9.e_2 {
    public final Object source;
    public final e9.c_2 completion;
    public final int kind;

    public b_2(Object source, e9.c_2 completion, int kind) {
        this.source = source;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object e(Object pointerScope, Object continuation) {
        return a9.q_2.a;
    }
}
