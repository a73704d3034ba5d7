// Stand-in for kotlin.coroutines.ContinuationInterceptor.Key under a renamed name: KEY is the key
// of the interceptor (dispatcher) in a coroutine context.
package contexts;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

public final class CoroutineKey {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final CoroutineContext.Key<CoroutineElement> KEY = (CoroutineContext.Key) ContinuationInterceptor.Key;

    private CoroutineKey() {
    }
}
