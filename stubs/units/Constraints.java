// Stand-in for androidx.compose.ui.unit.Constraints (boxed, o3.a_2) under a renamed name: packed holds
// the packed constraints.
package units;

public class Constraints {
    public final long packed;

    public Constraints(long packed) {
        this.packed = packed;
    }

    /** maxWidth */
    public static int maxWidth(long constraints) {
        return o3.a_2.h(constraints);
    }
}
