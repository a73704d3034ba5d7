// Stand-in for androidx.webkit.WebViewCompat.WebMessageListener under its build-specific name
// (b = onPostMessage).
package v5;

import android.net.Uri;
import android.webkit.WebView;

public interface d_2 {
    void b(WebView view, q1.n_2 message, Uri sourceOrigin, boolean isMainFrame, w5.f_2 replyProxy);
}
