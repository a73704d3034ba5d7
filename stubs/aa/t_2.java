// Stand-in for kotlinx.coroutines.Job.Key (holder) under its build-specific name: g is the key of
// the job in a coroutine context.
package aa;

import kotlin.coroutines.CoroutineContext;

public final class t_2 {
    public static final CoroutineContext.Key<kotlinx.coroutines.Job> g = kotlinx.coroutines.Job.Key;

    private t_2() {
    }
}
