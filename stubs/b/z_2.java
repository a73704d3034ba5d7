// Stand-in for androidx.activity's back-event listener under its build-specific name: ties a
// callback to the handle that unregisters it; adding it to a dispatcher registers the callback.
package b;

import androidx.activity.Cancellable;

public final class z_2 implements Cancellable {
    public final a0_2 callback;
    public final b0_2 handle;

    public z_2(a0_2 callback, b0_2 handle) {
        this.callback = callback;
        this.handle = handle;
    }

    @Override
    public void cancel() {
        this.handle.cancel();
    }
}
