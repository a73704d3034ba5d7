// Stand-in for androidx.compose.runtime's precondition helper under its build-specific name: b(message)
// throws IllegalStateException(message).
package b1;

public final class y1_2 {
    private y1_2() {
    }

    /** throwIllegalStateException(message): never returns. */
    public static void b(String message) {
        throw new IllegalStateException(message);
    }
}
