// Stand-in for kotlin's Result helpers (ResultKt.createFailure / throwOnFailure) under a renamed
// name. A failure made here is an a9.k_2; throwOnFailure also knows Kotlin's own failures.
package errors;

public class ErrorMapper {

    protected ErrorMapper() {
    }

    /** The failed outcome holding the exception. */
    public static Object createFailure(Throwable exception) {
        return new a9.k_2(exception);
    }

    public static Object toFailure(Throwable exception) {
        return createFailure(exception);
    }

    public static Object fromThrowable(Throwable exception) {
        return createFailure(exception);
    }

    /** Throws the exception of a failed outcome; a value passes. */
    public static void throwOnFailure(Object outcome) {
        a9.k_2.throwOnFailure(outcome);
    }

    public static void throwIfFailure(Object outcome) {
        a9.k_2.throwOnFailure(outcome);
    }
}
