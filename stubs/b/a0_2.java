// Stand-in for androidx.activity.OnBackPressedCallback under its build-specific name (a = the
// cancellables that unregister it).
package b;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class a0_2 extends androidx.activity.OnBackPressedCallback {
    public final CopyOnWriteArrayList<Object> a = new CopyOnWriteArrayList<>();

    public a0_2(boolean enabled) {
        super(enabled);
    }

    // Also runs the cancellables this build keeps in a.
    public final void cancelAll() {
        for (Object cancellable : this.a) {
            if (cancellable instanceof androidx.activity.Cancellable) {
                ((androidx.activity.Cancellable) cancellable).cancel();
            }
        }
        this.a.clear();
        remove();
    }
}
