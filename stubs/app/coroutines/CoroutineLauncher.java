// Stand-in for kotlinx.coroutines' builders and scope functions under a renamed name (BuildersKt,
// CoroutineScopeKt, JobKt): launch and async take the build's defaults mask as aa.z_2.u does.
package app.coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineScope;

public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    @SuppressWarnings("rawtypes")
    public static aa.k1_2 launch(CoroutineScope scope, CoroutineContext context, Object block, int defaults) {
        return aa.z_2.u(scope, context, block, defaults);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static aa.z_2.DeferredCoroutine async(CoroutineScope scope, CoroutineContext context, Object block, int defaults) {
        // A null context counts as empty here too; the library's async rejects a null context with
        // a NullPointerException.
        if ((defaults & 1) != 0 || context == null) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        aa.z_2.DeferredCoroutine coroutine = new aa.z_2.DeferredCoroutine(CoroutineContextKt.newCoroutineContext(scope, context));
        coroutine.start(aa.z_2.startOf(defaults), coroutine, (Function2) block);
        return coroutine;
    }

    public static void ensureActive(CoroutineContext context) {
        kotlinx.coroutines.JobKt.ensureActive(context);
    }

    public static boolean isActive(CoroutineScope scope) {
        return kotlinx.coroutines.CoroutineScopeKt.isActive(scope);
    }
}
