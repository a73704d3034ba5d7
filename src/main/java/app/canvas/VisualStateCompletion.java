/*
 * On WebView visual-state completion, acts only if the host still reports this generation as
 * current: it cancels the pending check, then invokes backgroundTint. Stale completions do
 * nothing.
 */
package app.canvas;

import android.webkit.WebView;

public final class VisualStateCompletion extends WebView.VisualStateCallback {
    public final int generation;
    public final BackgroundTintHelper host;

    public VisualStateCompletion(int generation, BackgroundTintHelper host) {
        this.host = host;
        this.generation = generation;
    }

    @Override
    public final void onComplete(long requestId) {
        int generation = this.generation;
        BackgroundTintHelper host = this.host;
        if (BackgroundTintHelper.isCurrent(generation, host)) {
            host.cancelPendingCheck();
            ((p9.Function0) host.backgroundTint).invoke();
        }
    }
}
