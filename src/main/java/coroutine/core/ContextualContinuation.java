/*
 * Continuation that carries a CoroutineContext, taken from its completion unless one is given, and
 * caches an intercepted continuation that it releases when done.
 */
package coroutine.core;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import contexts.CoroutineContextHolder;
import contexts.CoroutineElement;
import contexts.CoroutineKey;
import dispatch.ChannelMarker;
import dispatch.ChannelState;
import app.coroutines.JobHandle;

public abstract class ContextualContinuation extends CoroutineBase {

    /**
     * Holds the cached intercepted continuation. After releaseIntercepted runs, it holds
     * CoroutineState.RELEASED.
     */
    public transient CoroutineContextHolder intercepted;
    public final CoroutineContext context;

    public ContextualContinuation(CoroutineContextHolder completion, CoroutineContext context) {
        super(completion);
        this.context = context;
    }

    @Override
    public CoroutineContext getContext() {
        CoroutineContext context = this.context;
        // The context is null when the one-argument constructor got a null completion, and then
        // this check throws.
        Intrinsics.checkNotNull(context);
        return context;
    }

    @Override
    public void releaseIntercepted() {
        CoroutineContextHolder cached = intercepted;
        // There is nothing to release when no interception was cached or when the continuation
        // intercepted itself.
        if (cached != null && cached != this) {
            CoroutineElement element = getContext().get(CoroutineKey.KEY);
            Intrinsics.checkNotNull(element);
            ContinuationInterceptor interceptor = (ContinuationInterceptor) element;
            ChannelState state = (ChannelState) cached;
            AtomicReferenceFieldUpdater updater = ChannelState.STATE_UPDATER;
            // Wait until the slot is no longer marked busy
            while (updater.get(state) == ChannelMarker.BUSY) {}
            Object current = updater.get(state);
            JobHandle handle;
            // Only a JobHandle found in the channel state is released; any other state value is
            // left alone.
            if (current instanceof JobHandle) {
                handle = (JobHandle) current;
            } else {
                handle = null;
            }
            if (handle != null) {
                handle.release();
            }
        }
        // Set on every path, including the early skip.
        intercepted = CoroutineState.RELEASED;
    }

    public ContextualContinuation(CoroutineContextHolder completion) {
        // Inherits the completion's context, or a null context when completion is null.
        this(completion, completion != null ? completion.getContext() : null);
    }
}
