// Stand-in for material3 slider's tap handler (kind 2) under its build-specific name: a tap at a
// position moves the thumb there (positions come as packed Offsets).
package y0;

public class j5_2 implements p9.c_2 {
    public final v5_2 state;
    public final int kind;

    public j5_2(v5_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object f(Object position) {
        // Ignores position; material3's tap moves the thumb.
        return a9.q_2.a;
    }
}
