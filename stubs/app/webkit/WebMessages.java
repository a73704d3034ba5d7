// Stand-in for androidx.webkit.WebViewCompat.addWebMessageListener under a renamed name.
package app.webkit;

import android.webkit.WebView;

import java.util.Set;

public final class WebMessages {
    private WebMessages() {
    }

    public static void addListener(WebView view, String jsObjectName, Set allowedOriginRules, v5.d_2 listener) {
        v5.e_2.a(view, jsObjectName, allowedOriginRules, listener);
    }
}
