// Stand-in for androidx.compose.foundation.internal.InlineClassHelperKt under its build-specific name.
package y;

public final class a_2 {
    private a_2() {
    }

    /** throwIllegalStateException */
    public static void c(String message) {
        throw new IllegalStateException(message);
    }

    /** throwIllegalArgumentException */
    public static void d(String message) {
        throw new IllegalArgumentException(message);
    }
}
