// Part of the foundation stand-in: the coroutine scope a Modifier.Node of foundation launches in
// (Modifier.Node.coroutineScope), made on first use on the main dispatcher.
package t;

public final class NodeScope {
    private aa.w_2 scope;

    public synchronized aa.w_2 get() {
        if (scope == null) {
            // Any caller gets a scope here, unlike Compose's Modifier.Node.coroutineScope, which
            // needs the node to be attached.
            scope = aa.w_2.of(kotlinx.coroutines.CoroutineScopeKt.MainScope());
        }
        return scope;
    }

    public synchronized void cancel() {
        if (scope != null) {
            kotlinx.coroutines.CoroutineScopeKt.cancel(scope, null);
            scope = null;
        }
    }
}
