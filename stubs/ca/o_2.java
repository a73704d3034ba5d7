// Stand-in for kotlinx.coroutines.CompletionHandlerException (an unchecked exception with a message
// and a cause) under its build-specific name.
package ca;

public final class o_2 extends RuntimeException {
    public o_2(String message, Throwable cause) {
        super(message, cause);
    }
}
