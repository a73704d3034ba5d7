/*
 * Receives an activity result, a Uri or null, and routes it into the canvas activity according to
 * kind. Kind 0 completes an import keyed by the activity's importSessionToken. Kind 1 runs a
 * document command built from the Uri. Kind 2 consumes importExportToken to sync an image
 * resource. Any other kind launches a coroutine on the activity's lifecycle scope. A null Uri
 * causes no work in kinds 1 and above, except that kind 2 still clears its token; kind 0 releases
 * its import guard.
 */
package app.canvas;

import android.net.Uri;

import com.dalreto.canvas.NativeCanvasActivity;

import java.util.concurrent.atomic.AtomicLong;

public final class ImageUriHandler implements app.activity.ResultCallback {
    public final int kind;

    public final NativeCanvasActivity activity;

    public ImageUriHandler(NativeCanvasActivity nativeCanvasActivity, int kind) {
        this.kind = kind;
        this.activity = nativeCanvasActivity;
    }

    @Override // app.activity.ResultCallback
    public final void accept(Object result) {
        Uri uri;
        switch (this.kind) {
            case 0:
                uri = (Uri) result;
                NativeCanvasActivity nativeCanvasActivity = this.activity;
                Long token = nativeCanvasActivity.importSessionToken;
                // Without a pending import token the result is ignored, whether or not a Uri
                // arrived.
                if (token != null) {
                    if (uri == null) {
                        DocumentSession session = nativeCanvasActivity.getViewModel();
                        ((AtomicLong) session.importGuard.activeToken).compareAndSet(token.longValue(), 0L);
                        nativeCanvasActivity.onImportResult(token, app.lang.UnitValue.INSTANCE);
                        return;
                    } else {
                        // The load runs in a coroutine bound to the activity's lifecycle scope and
                        // carries the token and Uri. The resulting job is stored in importJob.
                        nativeCanvasActivity.importJob = app.coroutines.CoroutineLauncher.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(nativeCanvasActivity), null, new app.coroutine.SuspendStateMachine(nativeCanvasActivity, token, uri, null, 12), 3);
                        return;
                    }
                }
                return;
            case 1:
                uri = (Uri) result;
                int i = NativeCanvasActivity.NO_TOKEN;
                if (uri != null) {
                    NativeCanvasActivity nativeCanvasActivity2 = this.activity;
                    DocumentSession viewModel = nativeCanvasActivity2.getViewModel();
                    boolean z = true;
                    // The command passes true as runCommand's second argument; kind 2 passes
                    // false.
                    viewModel.runCommand(new app.canvas.pen.SwitchInvoker(18, new app.canvas.pen.PenInputLambda(20, nativeCanvasActivity2, uri), viewModel), z);
                    return;
                }
                return;
            case 2:
                uri = (Uri) result;
                Long exportToken = this.activity.importExportToken;
                // The token is cleared before the Uri is checked. A cancelled pick therefore also
                // consumes it, and a later result cannot reuse it.
                this.activity.importExportToken = null;
                if (uri != null && exportToken != null) {
                    NativeCanvasActivity nativeCanvasActivity3 = this.activity;
                    DocumentSession viewModel2 = nativeCanvasActivity3.getViewModel();
                    // The export token is passed to both the sync action and the completion
                    // lambda, which also receives the activity and the Uri.
                    viewModel2.runCommand(new ImageResourceSync(viewModel2, exportToken.longValue(), new app.tasks.CanvasCommandLambda(nativeCanvasActivity3, uri, exportToken, 5), 0), false);
                    return;
                }
                return;
            default:
                uri = (Uri) result;
                int i2 = NativeCanvasActivity.NO_TOKEN;
                if (uri != null) {
                    NativeCanvasActivity nativeCanvasActivity4 = this.activity;
                    app.coroutines.CoroutineLauncher.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(nativeCanvasActivity4), null, new androidx.lifecycle.i0_2(nativeCanvasActivity4, uri, null, 9), 3);
                    return;
                }
                return;
        }
    }
}
