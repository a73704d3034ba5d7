// Stand-in for kotlin.Result.Failure under its build-specific name: a failed outcome holding its
// exception. The renamed FailureResult types are markers it carries, so every name's instanceof
// check sees it.
package a9;

import java.io.Serializable;

public final class k_2 implements Serializable, base.FailureResult, app.common.FailureResult,
        app.core.FailureResult, app.values.FailureResult, outcome.FailureResult {
    public final Throwable exception;

    public k_2(Throwable exception) {
        this.exception = exception;
    }

    /** The exception of a failed outcome (this type or Kotlin's own Result.Failure), or null. */
    public static Throwable exceptionOf(Object outcome) {
        if (outcome instanceof k_2) {
            return ((k_2) outcome).exception;
        }
        if (outcome instanceof kotlin.Result.Failure) {
            return ((kotlin.Result.Failure) outcome).exception;
        }
        return null;
    }

    /** Throws the exception of a failed outcome; any other outcome passes. */
    public static void throwOnFailure(Object outcome) {
        Throwable exception = exceptionOf(outcome);
        if (exception != null) {
            k_2.<RuntimeException>sneakyThrow(exception);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable exception) throws T {
        throw (T) exception;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof k_2 && java.util.Objects.equals(exception, ((k_2) other).exception);
    }

    @Override
    public int hashCode() {
        return exception.hashCode();
    }

    @Override
    public String toString() {
        return "Failure(" + exception + ')';
    }
}
