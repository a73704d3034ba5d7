// Stand-in for kotlinx.coroutines.CoroutineScope under a renamed name, read through getContext()
// (its coroutineContext). aa.w_2, the build-specific name, extends it.
package app.coroutines;

import kotlin.coroutines.CoroutineContext;

public interface ScopeRef extends kotlinx.coroutines.CoroutineScope {
    default CoroutineContext getContext() {
        return getCoroutineContext();
    }
}
