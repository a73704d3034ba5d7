/*
 * Serves as a WebView DownloadListener that never starts a download; it only sends an
 * HTML_DOWNLOAD_BLOCKED warning, and only when the mount state held by the context is still the
 * view's current one.
 */
package app.canvas;

import android.webkit.DownloadListener;

import app.intrinsics.ActionContext;

public final class DownloadStartListener implements DownloadListener {
    public final LoadingView view;
    public final ActionContext context;

    public DownloadStartListener(LoadingView htmlCanvasView, ActionContext actionContext) {
        this.view = htmlCanvasView;
        this.context = actionContext;
    }

    @Override // android.webkit.DownloadListener
    public final void onDownloadStart(String str, String str2, String str3, String str4, long j) {
        ActionContext actionContext = this.context;
        Object slot = actionContext.f;
        LoadingView htmlCanvasView = this.view;
        // A download from a mount state that is no longer current is dropped without any warning.
        if (htmlCanvasView.isCurrent((MountState) slot)) {
            Object slot2 = actionContext.f;
            htmlCanvasView.reportWarning((MountState) slot2, "HTML_DOWNLOAD_BLOCKED");
            return;
        }
    }
}
