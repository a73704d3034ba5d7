/*
 * Posts a readiness check to the web view, but only while its request id is still current for the
 * host. The script reports true only when the page is at the given URL and some element carries
 * data-companion-ready="true". The boolean result goes to a VisualReadyCallback, which receives
 * the same request id, the timeout and this runnable.
 */
package app.canvas;

import android.webkit.WebView;

import org.json.JSONObject;

public final class CompanionReadyCheck implements Runnable {
    public final String url;
    public final BackgroundTintHelper webHost;
    public final int requestId;
    public final long timeoutMillis;

    public CompanionReadyCheck(String url, BackgroundTintHelper webHost, int requestId, long timeoutMillis) {
        this.url = url;
        this.webHost = webHost;
        this.requestId = requestId;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public final void run() {
        int requestId = this.requestId;
        BackgroundTintHelper host = this.webHost;
        // A request that has been superseded returns here, so it never evaluates script.
        if (!BackgroundTintHelper.isCurrent(requestId, host)) {
            return;
        }
        String url = this.url;
        // JSONObject.quote turns the URL into a JavaScript string literal. Comparing against new
        // URL(...).href lets the browser normalise the expected URL the same way it normalises
        // location.href.
        String script = "location.href === new URL(" + JSONObject.quote(url) + ").href && Boolean(document.querySelector('[data-companion-ready=\"true\"]'))";

        int requestId2 = this.requestId;
        long timeoutMillis = this.timeoutMillis;
        VisualReadyCallback callback = new VisualReadyCallback(host, requestId2, timeoutMillis, this);
        ((WebView) host.view).evaluateJavascript(script, callback);
    }
}
