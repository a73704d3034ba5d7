// Stand-in for androidx.compose.foundation.layout's internal precondition helper
// (InlineClassHelper's throwIllegalArgumentException) under its build-specific name.
package a0;

public final class a_2 {
    private a_2() {
    }

    /** throwIllegalArgumentException(message) */
    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
