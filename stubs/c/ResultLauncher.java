// Stand-in for androidx.activity.compose.ManagedActivityResultLauncher under a renamed name: an
// ActivityResultLauncher that hands on to the launcher registered with the activity's registry.
package c;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;

public class ResultLauncher<I> extends ActivityResultLauncher<I> {
    public final ActivityResultLauncher<I> launcher;

    public ResultLauncher(ActivityResultLauncher<I> launcher) {
        this.launcher = launcher;
    }

    @Override
    public void launch(I input, ActivityOptionsCompat options) {
        this.launcher.launch(input, options);
    }

    @Override
    public void unregister() {
        // Hands unregister on to the launcher; the library's ManagedActivityResultLauncher throws
        // UnsupportedOperationException instead.
        this.launcher.unregister();
    }

    @Override
    public ActivityResultContract<I, ?> getContract() {
        return this.launcher.getContract();
    }
}
