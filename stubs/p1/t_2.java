// Stand-in for androidx.compose.runtime.snapshots.SnapshotStateObserver under its build-specific name: b
// holds the change sets not yet delivered, a runs the delivery (onChangedExecutor), g is the lock, c
// whether a delivery is running, f the scope maps (p1.s_2); b() says whether changes wait.
package p1;

import java.util.concurrent.atomic.AtomicReference;

public class t_2 {
    public final kotlin.jvm.functions.Function1 a;
    public final AtomicReference<Object> b = new AtomicReference<>();
    public boolean c;
    public final c1.e_2 f = new c1.e_2();
    public final Object g = new Object();

    public t_2(kotlin.jvm.functions.Function1 onChangedExecutor) {
        this.a = onChangedExecutor;
    }

    /** Whether change sets wait to be delivered. */
    public boolean b() {
        return b.get() != null;
    }
}
