/*
 * Exposes a given CoroutineContext as a CoroutineScope and, by implementing AutoCloseable, lets
 * the scope be ended through try-with-resources or CloseableRegistry.closeQuietly.
 */
package app.coroutine2;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

/**
 * A coroutine scope over a fixed context that is cancelled when closed.
 */
public final class CoroutineScopeHolder implements CoroutineScope, AutoCloseable {

    public final CoroutineContext coroutineContext;

    public CoroutineScopeHolder(CoroutineContext coroutineContext) {
        // A null context is rejected here, and the field is final, so getCoroutineContext and
        // close never see null.
        Intrinsics.checkNotNullParameter(coroutineContext, "coroutineContext");
        this.coroutineContext = coroutineContext;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }

    @Override
    public final void close() {
        aa.z_2.g(coroutineContext, null);
    }

}
