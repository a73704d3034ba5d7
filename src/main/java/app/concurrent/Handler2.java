/*
 * Declares a handler contract whose inputs and results are all untyped Objects.
 */
package app.concurrent;

import app.context.CoroutineContextHolder;

public interface Handler2 {
    Object invokeWith(CoroutineContextHolder context, Object value);

    Object transform(Object input);
}
