/*
 * Runnable posted for later work on an editor WebView. Kind 0 loads the editor URL after a startup
 * mark, and every other kind reports the performance event web_timing_settled. Both branches first
 * confirm that the activity still holds this same WebView and is neither finishing nor destroyed,
 * so a run that arrives after the view was replaced or the screen closed does nothing.
 */
package app.canvas;

import android.webkit.WebView;

import com.dalreto.canvas.CanvasEditorActivity;

public final class DeferredWebAction implements Runnable {
    public final int kind;
    public final CanvasEditorActivity activity;
    public final WebView view;

    public DeferredWebAction(CanvasEditorActivity activity, WebView view, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.view = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                CanvasEditorActivity canvasEditorActivity = this.activity;
                if (canvasEditorActivity.webView == this.view && !canvasEditorActivity.isFinishing() && !canvasEditorActivity.isDestroyed()) {
                    // The mark is taken just before loadUrl, so it stamps the moment loading
                    // starts.
                    canvasEditorActivity.startupMark("cookie_ready_load_url_ms");
                    this.view.loadUrl((String) this.activity.editorUrl.getValue());
                    break;
                } else {
                    return;
                }
            default:
                CanvasEditorActivity timedActivity = this.activity;
                if (timedActivity.webView == this.view && !timedActivity.isFinishing() && !timedActivity.isDestroyed()) {
                    CanvasEditorActivity.reportPerformance(this.view, "web_timing_settled");
                    break;
                } else {
                    return;
                }
        }
    }
}
