// Stand-in for the holder of foundation's FocusedBoundsObserver traversal key under its build-specific name.
package t;

public final class k0_2 {
    private k0_2() {
    }

    public static final o1_2 t = new o1_2("androidx.compose.foundation.FocusedBoundsObserver");
}
