// Stand-in for androidx.compose.ui.unit.ConstraintsKt under its build-specific name.
package o3;

public final class b_2 {
    private b_2() {
    }

    private static int add(int value, int delta) {
        return value == a_2.INFINITY ? value : Math.max(0, value + delta);
    }

    /** Constraints.offset(horizontal, vertical): each bound moved by the amounts, never below 0. */
    public static long i(long constraints, int horizontal, int vertical) {
        return a_2.pack(add(a_2.minWidth(constraints), horizontal), add(a_2.h(constraints), horizontal),
                add(a_2.minHeight(constraints), vertical), add(a_2.g(constraints), vertical));
    }
}
