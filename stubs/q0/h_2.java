// Stand-in for foundation's CoreTextFieldSemanticsModifierNode under its build-specific name: the
// offset mapping (z), whether the field is enabled (y), its value (w), its selection manager (A) and
// its state (x, whose v is the value callback).
package q0;

public class h_2 extends r1.p_2 {
    /** The field state as the semantics read it: the value callback (v). */
    public static final class FieldState {
        public p9.c_2 v;

        public FieldState(p9.c_2 onValueChange) {
            this.v = onValueChange;
        }
    }

    public h3.o_2 z = h3.o_2.IDENTITY;
    public boolean y = true;
    public h3.u_2 w = new h3.u_2("");
    public s0.u0 A = new s0.u0();
    public FieldState x;

    public h_2(FieldState state) {
        this.x = state;
    }
}
