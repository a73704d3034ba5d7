// Stand-in for kotlinx.coroutines.internal.ScopeCoroutine under its build-specific name: the
// library's own scope coroutine (coroutineScope, withContext), also a job, scope and continuation
// under the short names. i is the caller's continuation (uCont); s(state) is afterCompletion and
// t(state) afterResume, both resuming the caller by default.
package fa;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public class q_2<T> extends kotlinx.coroutines.internal.ScopeCoroutine<Object>
        implements aa.k1_2, aa.w_2, e9.c_2 {

    public final Continuation<Object> i;

    @SuppressWarnings("unchecked")
    public q_2(Continuation<?> uCont, CoroutineContext context) {
        super(context, (Continuation<Object>) uCont);
        this.i = (Continuation<Object>) uCont;
    }

    @Override
    protected final void afterCompletion(Object state) {
        s(state);
    }

    @Override
    protected final void afterResume(Object state) {
        t(state);
    }

    public void s(Object state) {
        super.afterCompletion(state);
    }

    public void t(Object state) {
        super.afterResume(state);
    }
}
