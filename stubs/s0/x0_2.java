// Stand-in under its build-specific name for the callback foundation's text magnifier gets its size
// through (kind 0): the size, in dp with the density, goes to the size state.
package s0;

public final class x0_2 implements p9.c_2 {
    public final o3.c_2 density;
    public final b1.i1_2 sizeState;
    public final int kind;

    public x0_2(o3.c_2 density, b1.i1_2 sizeState, int kind) {
        this.density = density;
        this.sizeState = sizeState;
        this.kind = kind;
    }

    @Override
    public Object f(Object size) {
        sizeState.setValue(size);
        return a9.q_2.a;
    }
}
