// Stand-in for androidx.activity.result.ActivityResultLauncher under a renamed name (Y = launch).
package app.launcher;

import androidx.activity.result.ActivityResultLauncher;

public class ResultLauncher<I> extends c.ResultLauncher<I> {
    public ResultLauncher(ActivityResultLauncher<I> launcher) {
        super(launcher);
    }

    public final void Y(I input) {
        launch(input);
    }
}
