// Stand-in under a renamed name for kotlin's createFailure: wraps an exception as the failed outcome
// kept in place of a value (IoCoroutine kind 2 keeps its journal's).
package app.ui.util;

public final class ErrorWrapper {
    private ErrorWrapper() {
    }

    public static Object wrap(Throwable exception) {
        return errors.ErrorMapper.createFailure(exception);
    }
}
