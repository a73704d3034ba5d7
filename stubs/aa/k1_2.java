// Stand-in for kotlinx.coroutines.JobSupport (a job and its state machine) under its build-specific
// name. The library keeps the state: f and g are its own updaters of a job's state and of its parent
// handle, which the decompiled library code here reads. c(cause) is cancel, w() the cancellation
// exception, B(handler) invokeOnCompletion and V(value) complete (of a CompletableDeferred).
package aa;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public interface k1_2 extends c1_2, app.coroutines.PendingResponse {
    AtomicReferenceFieldUpdater<Object, Object> f =
            LibraryInternals.updater(kotlinx.coroutines.JobSupport.class, "_state$volatile$FU");
    AtomicReferenceFieldUpdater<Object, Object> g =
            LibraryInternals.updater(kotlinx.coroutines.JobSupport.class, "_parentHandle$volatile$FU");

    default void c(CancellationException cause) {
        cancel(cause);
    }

    default CancellationException w() {
        return getCancellationException();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    default l0_2 B(kotlin.jvm.functions.Function1 handler) {
        return l0_2.of(invokeOnCompletion(handler));
    }

    @SuppressWarnings("unchecked")
    default boolean V(Object value) {
        return ((kotlinx.coroutines.CompletableDeferred<Object>) this).complete(value);
    }
}
