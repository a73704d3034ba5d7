// Stand-in for androidx.compose.ui.unit.Dp under its build-specific name (a Dp is a float).
package o3;

public final class f_2 {
    private f_2() {
    }

    /** compareTo */
    public static int a(float first, float second) {
        return Float.compare(first, second);
    }

    /** equals */
    public static boolean b(float first, float second) {
        return Float.compare(first, second) == 0;
    }
}
