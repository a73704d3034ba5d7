// Stand-in for kotlinx.coroutines.CoroutineScope under its build-specific name: l() is
// coroutineContext. The coroutines that aa.z_2 starts are scopes of this type, and of() shows any
// library scope (rememberCoroutineScope, lifecycleScope, ...) as one.
package aa;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public interface w_2 extends app.coroutines.CanvasStore, app.coroutines.ScopeRef {

    default CoroutineContext l() {
        return getCoroutineContext();
    }

    static w_2 of(CoroutineScope scope) {
        if (scope == null || scope instanceof w_2) {
            return (w_2) scope;
        }
        return new Adapter(scope);
    }

    /** A library scope seen as w_2: same context, so children started in it belong to its job. */
    final class Adapter implements w_2 {
        public final CoroutineScope delegate;

        public Adapter(CoroutineScope delegate) {
            this.delegate = delegate;
        }

        @Override
        public CoroutineContext getCoroutineContext() {
            return delegate.getCoroutineContext();
        }

        @Override
        public String toString() {
            return delegate.toString();
        }
    }
}
