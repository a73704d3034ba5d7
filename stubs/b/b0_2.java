// Stand-in for androidx.activity.OnBackPressedDispatcher.OnBackPressedCancellable under its
// build-specific name: cancelling unregisters the callback from its dispatcher.
package b;

import androidx.activity.Cancellable;

public final class b0_2 implements Cancellable {
    public final Object dispatcher;
    public final a0_2 callback;

    public b0_2(Object dispatcher, a0_2 callback) {
        this.dispatcher = dispatcher;
        this.callback = callback;
    }

    @Override
    public void cancel() {
        this.callback.remove();
    }
}
