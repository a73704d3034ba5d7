/*
 * Exception that records a dispatcher failure: its message names the dispatcher and the context,
 * and getCause returns the stored throwable.
 */
package app.coroutines;

import aa.s_2;

/**
 * Indicates an exception occurred during coroutine dispatch.
 *
 */

public final class CoroutineDispatchException extends Exception {
    public final Throwable cause;

    public CoroutineDispatchException(Throwable cause, s_2 dispatcher, e9.h_2 coroutineContext) {
        super("Coroutine dispatcher " + dispatcher + " threw an exception, context = " + coroutineContext, cause);
        this.cause = cause;
    }


    @Override
    public final Throwable getCause() {
        return this.cause;
    }
}
