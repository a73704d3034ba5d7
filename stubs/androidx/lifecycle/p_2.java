// Stand-in for androidx.lifecycle.LifecycleCoroutineScope(Impl) under its build-specific name: the
// owner's real lifecycleScope (same context, so its coroutines end when the owner is destroyed),
// with this build's members (f = the lifecycle).
package androidx.lifecycle;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.JobKt;

public class p_2 extends LifecycleCoroutineScope implements aa.w_2, LifecycleEventObserver {
    public final LifecycleCoroutineScope scope;
    public final LifecycleHandle f;

    public p_2(LifecycleOwner owner) {
        this.scope = LifecycleOwnerKt.getLifecycleScope(owner);
        this.f = LifecycleHandle.of(owner.getLifecycle());
    }

    @Override
    public Lifecycle getLifecycle$lifecycle_common() {
        return this.f.lifecycle;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return this.scope.getCoroutineContext();
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (this.f.lifecycle.getCurrentState().compareTo(Lifecycle.State.DESTROYED) <= 0) {
            this.f.lifecycle.removeObserver(this);
            JobKt.cancel(getCoroutineContext(), null);
        }
    }
}
