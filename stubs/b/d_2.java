// Stand-in for build-specific merged Runnables under the name b.d_2 (kind says which). Kind 0 is
// kotlinx.coroutines.android's delayed resume (HandlerContext.scheduleResumeAfterDelay): it resumes
// the continuation (a) with Unit, undispatched, on the handler dispatcher (b).
package b;

import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineDispatcher;

public final class d_2 implements Runnable {
    public final int kind;
    public final Object a;
    public final Object b;

    public d_2(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        ((CancellableContinuation<Unit>) this.a).resumeUndispatched((CoroutineDispatcher) this.b, Unit.INSTANCE);
    }
}
