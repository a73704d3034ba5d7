/*
 * Runs one of three actions on the canvas activity, chosen by mode, and each action first sets the
 * overlay's boolean state to false. Mode 0 runs session command 7 through the view model's
 * runCommand. Mode 1 starts the document-create launcher. Any other mode releases the view model's
 * session and finishes the activity.
 */
package app.canvas;

import com.dalreto.canvas.NativeCanvasActivity;

import app.canvas.pen.MutableState;
import app.function.ActionSupplier;
import app.values.UnitValue;

public final class ActivityCommand implements ActionSupplier {
    public final NativeCanvasActivity activity;
    public final MutableState overlay;
    public final int mode;

    public ActivityCommand(NativeCanvasActivity activity, MutableState overlay, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.overlay = overlay;
    }

    @Override // app.function.ActionSupplier
    public final Object invoke() {
        // Every branch clears the overlay before its action, so the overlay is already dismissed
        // if the action throws or leaves the activity.
        switch (this.mode) {
            case 0:
                NativeCanvasActivity.setBooleanState((androidx.compose.runtime.MutableState) this.overlay, false);
                DocumentSession viewModel = this.activity.getViewModel();
                // SessionCommand mode 7 calls pendingPreview on the same session, and true is
                // passed as runCommand's second argument.
                viewModel.runCommand(new SessionCommand(viewModel, 7), true);
                return UnitValue.INSTANCE;
            case 1:
                NativeCanvasActivity.setBooleanState((androidx.compose.runtime.MutableState) this.overlay, false);
                // The string "canvas.tg" is passed as the launch input of the document-create
                // launcher.
                this.activity.getDocumentCreateLauncher().launch("canvas.tg");
                return UnitValue.INSTANCE;
            default:
                NativeCanvasActivity.setBooleanState((androidx.compose.runtime.MutableState) this.overlay, false);
                NativeCanvasActivity nativeCanvasActivity = this.activity;
                DocumentSession.releaseSession(nativeCanvasActivity.getViewModel());
                nativeCanvasActivity.finish();
                return UnitValue.INSTANCE;
        }
    }
}
