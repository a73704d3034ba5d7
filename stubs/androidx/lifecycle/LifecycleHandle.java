// Stand-in for androidx.lifecycle.Lifecycle under its build-specific (unnamed) type: a real
// lifecycle seen with this build's members (d = the current state, a = addObserver, b =
// removeObserver). d follows the lifecycle's events.
package androidx.lifecycle;

import java.util.Map;
import java.util.WeakHashMap;

public final class LifecycleHandle implements LifecycleEventObserver {
    private static final Map<Lifecycle, LifecycleHandle> handles = new WeakHashMap<>();

    public final Lifecycle lifecycle;
    public volatile o_2 d;

    private LifecycleHandle(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
        this.d = o_2.of(lifecycle.getCurrentState());
    }

    public static LifecycleHandle of(Lifecycle lifecycle) {
        synchronized (handles) {
            LifecycleHandle handle = handles.get(lifecycle);
            if (handle == null) {
                handle = new LifecycleHandle(lifecycle);
                handles.put(lifecycle, handle);
                lifecycle.addObserver(handle);
            }
            return handle;
        }
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        this.d = o_2.of(event.getTargetState());
    }

    public void a(Object observer) {
        this.lifecycle.addObserver((LifecycleObserver) observer);
    }

    public void b(Object observer) {
        this.lifecycle.removeObserver((LifecycleObserver) observer);
    }
}
