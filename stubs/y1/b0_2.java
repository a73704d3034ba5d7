// Stand-in for androidx.compose.ui.graphics.internal (precondition helpers) under its build-specific name.
package y1;

public final class b0_2 {
    private b0_2() {
    }

    /** throwIllegalArgumentException */
    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
