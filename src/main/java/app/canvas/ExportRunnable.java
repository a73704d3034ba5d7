/*
 * Runnable with two behaviours chosen by kind. Kind 0 continues an image import on the activity.
 * If the activity is alive and its importSessionToken still equals requestId, a failure payload is
 * reported through onImportResult; otherwise the PNG picker is launched. Any other kind hands the
 * payload, as a RendererStateLambda, to a ResultDispatcher along with the request id.
 */
package app.canvas;

import com.dalreto.canvas.NativeCanvasActivity;

import app.errors.ErrorMapper;
import app.tasks.ResultDispatcher;
import app.values.FailureResult;
import app.values.ResultBox;

import java.util.concurrent.atomic.AtomicLong;

public final class ExportRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final long requestId;
    public final Object payload;

    public ExportRunnable(Object target, long requestId, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.requestId = requestId;
        this.payload = payload;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        Object payload = this.payload;
        long requestId = this.requestId;
        Object target = this.target;
        switch (kind) {
            case 0:
                NativeCanvasActivity nativeCanvasActivity = (NativeCanvasActivity) target;
                ResultBox resultBox = (ResultBox) payload;
                int noToken = NativeCanvasActivity.NO_TOKEN;
                // A destroyed or finishing activity drops the result without reporting anything.
                if (!nativeCanvasActivity.isDestroyed() && !nativeCanvasActivity.isFinishing()) {
                    Long token = nativeCanvasActivity.importSessionToken;
                    // A null or different token means the result belongs to an import that is no
                    // longer current, so it is ignored.
                    if (token != null && token.longValue() == requestId) {
                        Object value = resultBox.value;
                        if (value instanceof FailureResult) {
                            nativeCanvasActivity.onImportResult(requestId, kotlin.ResultKt.createFailure(a9.k_2.exceptionOf(value)));
                            return;
                        }
                        try {
                            nativeCanvasActivity.getImagePickerLauncher().launch(new String[]{"image/png"});
                            return;
                        } catch (Exception e) {
                            ((AtomicLong) nativeCanvasActivity.getViewModel().importGuard.activeToken).compareAndSet(requestId, 0L);
                            // The compareAndSet above clears the view model's active import token
                            // only if it still holds requestId. The launch exception is then
                            // reported as this request's failure.
                            nativeCanvasActivity.onImportResult(requestId, kotlin.ResultKt.createFailure(e));
                            return;
                        }
                    }
                    return;
                }
                return;
            default:
                ((ResultDispatcher) target).dispatch(requestId, (RendererStateLambda) payload);
                return;
        }
    }
}
