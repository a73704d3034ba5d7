package app.canvas;

import android.os.SystemClock;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import kotlin.jvm.internal.Intrinsics;


/**
 * Handles the page's visual-ready probe result: once it reports true a visual
 * state callback is posted, after the deadline the check is cancelled and the
 * listener notified, otherwise the probe is retried after 100 ms.
 */
public final class VisualReadyCallback implements ValueCallback {
    public final BackgroundTintHelper webOwner;
    public final CompanionReadyCheck retryTask;
    public final int viewId;
    public final long deadline;

    public VisualReadyCallback(BackgroundTintHelper webOwner, int viewId,
                        long deadline, CompanionReadyCheck retryTask) {
        this.webOwner = webOwner;
        this.viewId = viewId;
        this.deadline = deadline;
        this.retryTask = retryTask;
    }

    @Override
    public final void onReceiveValue(Object obj) {
        String stringValue = (String) obj;
        // Results whose viewId no longer matches the owner are dropped without retrying.
        if (!BackgroundTintHelper.isCurrent(this.viewId, this.webOwner)) return;

        WebView view = (WebView) this.webOwner.view;
        // The probe result is compared as text, so anything other than exactly true counts as not
        // ready.
        if (Intrinsics.areEqual(stringValue, "true")) {
            // viewId also serves as the request id of the visual state callback.
            view.postVisualStateCallback((long) this.viewId, new VisualStateCompletion(this.viewId, this.webOwner));
        } else if (SystemClock.elapsedRealtime() >= this.deadline) {
            this.webOwner.cancelPendingCheck();
            ((p9.Function0) this.webOwner.supportBackgroundTint).invoke();
        } else {
            // Retries reuse the same probe task every 100 ms until the page is ready or the
            // deadline passes.
            view.postDelayed(this.retryTask, 100L);
        }
    }
}
