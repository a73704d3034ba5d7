// Stand-in for androidx.savedstate's merged lifecycle observers under their build-specific name
// (kind 0: the Recreator, which re-creates the auto-recreated components on ON_CREATE; it hands on
// to the real one).
package k5;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.Recreator;
import androidx.savedstate.SavedStateRegistryOwner;

public final class b_2 implements LifecycleEventObserver {
    public final int kind;
    public final androidx.lifecycle.u_2 owner;
    private final Recreator recreator;

    public b_2(int kind, androidx.lifecycle.u_2 owner) {
        this.kind = kind;
        this.owner = owner;
        this.recreator = new Recreator((SavedStateRegistryOwner) owner);
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        this.recreator.onStateChanged(source, event);
    }
}
