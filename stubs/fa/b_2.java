// Stand-in for kotlinx.coroutines.internal.DispatchedContinuationKt under its build-specific name:
// h(continuation, result) is resumeCancellableWith.
package fa;

import kotlin.coroutines.Continuation;

public final class b_2 {
    private b_2() {
    }

    @SuppressWarnings("unchecked")
    public static void h(Continuation<?> continuation, Object result) {
        kotlinx.coroutines.internal.DispatchedContinuationKt.resumeCancellableWith((Continuation<Object>) continuation, result);
    }
}
