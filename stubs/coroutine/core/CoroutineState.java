// Stand-in for kotlin.coroutines.jvm.internal.CompletedContinuation under a renamed name: RELEASED
// marks a continuation whose intercepted continuation has been released.
package coroutine.core;

import contexts.CoroutineContextHolder;
import kotlin.coroutines.CoroutineContext;

public final class CoroutineState implements CoroutineContextHolder {
    public static final CoroutineState RELEASED = new CoroutineState();

    private CoroutineState() {
    }

    @Override
    public CoroutineContext getContext() {
        throw new IllegalStateException("This continuation is already complete");
    }

    @Override
    public void resumeWith(Object result) {
        throw new IllegalStateException("This continuation is already complete");
    }

    @Override
    public String toString() {
        return "This continuation is already complete";
    }
}
