// Stand-in for kotlinx.coroutines.Deferred under a renamed name, as a pending result one waits on:
// onComplete(handler) is invokeOnCompletion. aa.k1_2 extends it.
package app.coroutines;

import kotlinx.coroutines.DisposableHandle;

public interface PendingResponse extends kotlinx.coroutines.Job {
    @SuppressWarnings({"unchecked", "rawtypes"})
    default DisposableHandle onComplete(kotlin.jvm.functions.Function1 handler) {
        return invokeOnCompletion(handler);
    }
}
