// Stand-in for androidx.compose.runtime.ComposerKt's error helpers under their build-specific name:
// both throw IllegalStateException with the message.
package b1;

public final class p_2 {
    private p_2() {
    }

    /** composeImmediateRuntimeError(message) */
    public static void a(String message) {
        throw new IllegalStateException(message);
    }

    /** composeRuntimeError(message): never returns. */
    public static <T> T b(String message) {
        throw new IllegalStateException(message);
    }
}
