/*
 * A task with three behaviours chosen by mode, each acting on a CanvasEditorActivity and one of
 * its WebViews. Mode 0 answers whether that WebView is still the activity's current one, the
 * activity is alive and the preview surface is showing. Mode 1 hides the preview once the web
 * canvas is ready, records timing and schedules a follow-up three seconds later. Any other mode
 * posts a follow-up to the WebView's queue. The two-argument constructor always builds the posting
 * variant, mode 2.
 */
package app.canvas;

import android.view.View;
import android.webkit.WebView;

import com.dalreto.canvas.CanvasEditorActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class CanvasReadyTask implements p9.Function0 {
    public final int mode;
    public final WebView view;
    public final CanvasEditorActivity activity;

    public CanvasReadyTask(WebView view, CanvasEditorActivity activity) {
        this.mode = 2;
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        boolean z = true;
        Unit unit = Unit.INSTANCE;
        CanvasEditorActivity activity = this.activity;
        WebView view = this.view;
        switch (mode) {
            case 0:
                // A replaced WebView or a finishing or destroyed activity gives false before the
                // preview surface is touched.
                if (activity.webView == view && !activity.isFinishing() && !activity.isDestroyed()) {
                    View previewSurface = activity.previewSurface;
                    // previewSurface is assigned after construction, and reading it before then
                    // throws UninitializedPropertyAccessException instead of returning.
                    if (previewSurface == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("previewSurface");
                        throw null;
                    }
                    // 8 is View.GONE, so an INVISIBLE surface (4) still counts as showing here.
                    if (previewSurface.getVisibility() == 8) {
                        z = false;
                    }
                } else {
                    z = false;
                }
                return Boolean.valueOf(z);
            case 1:
                View previewSurface = activity.previewSurface;
                if (previewSurface == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("previewSurface");
                    throw null;
                }
                previewSurface.setVisibility(View.GONE);
                // The ready mark is recorded right after the surface is hidden, before the timing
                // report and before the delayed DeferredWebAction of kind 1 is scheduled.
                activity.startupMark("web_canvas_ready_ms");
                CanvasEditorActivity.reportPerformance(view, "web_timing");
                view.postDelayed(new DeferredWebAction(activity, view, 1), 3000L);
                return unit;
            default:
                int initialState = CanvasEditorActivity.INITIAL_STATE;
                // Posting instead of running inline delays DeferredWebAction kind 0 until the
                // WebView's message queue reaches it.
                view.post(new DeferredWebAction(activity, view, 0));
                return unit;
        }
    }

    /**
     * General constructor; its argument order puts the activity first, unlike the two-argument
     * one.
     */
    public CanvasReadyTask(CanvasEditorActivity activity, WebView view, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.view = view;
    }
}
