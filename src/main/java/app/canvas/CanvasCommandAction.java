/*
 * Zero-argument callback bound to a canvas activity, a long token and a mode. Modes 0 to 2 hand
 * the activity's document session a PendingCancelAction for that token. Any other mode records the
 * token on the activity and then starts a document-open picker.
 */
package app.canvas;

import com.dalreto.canvas.NativeCanvasActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CanvasCommandAction implements app.functions.ActionSupplier {
    public final int mode;
    public final NativeCanvasActivity activity;
    public final long id;

    public CanvasCommandAction(NativeCanvasActivity activity, long id, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.id = id;
    }

    @Override
    public final Object invoke() {
        // Modes 0 and 2 build the same PendingCancelAction with 1, and only mode 1 passes 2; each
        // branch calls runCommand with false and returns Unit.
        int currentMode = this.mode;
        Unit unit = Unit.INSTANCE;
        long token = this.id;
        NativeCanvasActivity activity = this.activity;
        switch (currentMode) {
            case 0: {
                int noToken = NativeCanvasActivity.NO_TOKEN;
                DocumentSession viewModel = activity.getViewModel();
                viewModel.runCommand(new PendingCancelAction(viewModel, token, 1), false);
                return unit;
            }

            case 1: {
                int noToken = NativeCanvasActivity.NO_TOKEN;
                DocumentSession viewModel = activity.getViewModel();
                viewModel.runCommand(new PendingCancelAction(viewModel, token, 2), false);
                return unit;
            }

            case 2: {
                int noToken = NativeCanvasActivity.NO_TOKEN;
                DocumentSession viewModel = activity.getViewModel();
                viewModel.runCommand(new PendingCancelAction(viewModel, token, 1), false);
                return unit;
            }

            // The token is written to importExportToken before launch, and "canvas-copy.tg" is the
            // value passed to the launcher.
            default:
                activity.importExportToken = token;
                activity.getDocumentOpenLauncher().launch("canvas-copy.tg");
                return unit;
        }
    }
}
