/*
 * Base for coroutines restricted to the empty context.
 */
package coroutine.core;

import kotlin.coroutines.CoroutineContext;
import contexts.CoroutineContextHolder;
import kotlin.coroutines.EmptyCoroutineContext;

public abstract class RestrictedContinuation extends CoroutineBase {

    public RestrictedContinuation(CoroutineContextHolder completion) {
        super(completion);
        // A null completion is accepted. A completion with any context other than
        // EmptyCoroutineContext is rejected at construction.
        if (completion != null && completion.getContext() != EmptyCoroutineContext.INSTANCE) {
            throw new IllegalArgumentException(
                    "Coroutines with restricted suspension must have EmptyCoroutineContext");
        }
    }

    @Override
    public final CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
