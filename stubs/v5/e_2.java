// Stand-in for androidx.webkit.WebViewCompat under its build-specific name (a = addWebMessageListener,
// b = the WebView's provider adapter; field a = whether adapters are cached per WebView). No WebView
// support library is served here, so the listener rides on the framework's JavaScript interface: the
// page calls <jsObjectName>.postMessage(string), the listener gets it on the main thread with the
// page's origin, and a reply is handed to <jsObjectName>.onmessage({data}).
package v5;

import android.net.Uri;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class e_2 {
    public static boolean a = true;

    private static final WeakHashMap<WebView, Adapter> adapters = new WeakHashMap<>();

    private e_2() {
    }

    public static void a(WebView view, String jsObjectName, Set allowedOriginRules, d_2 listener) {
        if (!w5.k_2.c.b()) {
            throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
        }
        b(view).a.addWebMessageListener(jsObjectName, allowedOriginRules, listener);
    }

    public static Adapter b(WebView view) {
        if (!a) {
            return new Adapter(new Provider(view));
        }
        synchronized (adapters) {
            Adapter adapter = adapters.get(view);
            if (adapter == null) {
                adapter = new Adapter(new Provider(view));
                adapters.put(view, adapter);
            }
            return adapter;
        }
    }

    // The WebView's provider adapter; a is the provider doing the work.
    public static final class Adapter {
        public final Provider a;

        Adapter(Provider provider) {
            this.a = provider;
        }
    }

    // Keeps the listener objects injected into one WebView by name.
    public static final class Provider {
        private final WebView view;
        private final Map<String, Bridge> bridges = new HashMap<>();

        Provider(WebView view) {
            this.view = view;
        }

        public void addWebMessageListener(String jsObjectName, Set allowedOriginRules, d_2 listener) {
            Bridge bridge = new Bridge(this.view, jsObjectName, allowedOriginRules, listener);
            this.bridges.put(jsObjectName, bridge);
            this.view.addJavascriptInterface(bridge, jsObjectName);
        }

        public void removeWebMessageListener(String jsObjectName) {
            if (this.bridges.remove(jsObjectName) != null) {
                this.view.removeJavascriptInterface(jsObjectName);
            }
        }
    }

    // The object a page sees under jsObjectName.
    public static final class Bridge {
        final WebView view;
        final String jsObjectName;
        final Set allowedOriginRules;
        final d_2 listener;

        Bridge(WebView view, String jsObjectName, Set allowedOriginRules, d_2 listener) {
            this.view = view;
            this.jsObjectName = jsObjectName;
            this.allowedOriginRules = allowedOriginRules;
            this.listener = listener;
        }

        // Called by the page on the WebView's JavaBridge thread; delivered on the main thread.
        @JavascriptInterface
        public void postMessage(String data) {
            this.view.post(() -> deliver(data));
        }

        void deliver(String data) {
            String url = this.view.getUrl();
            if (url == null) {
                return;
            }
            Uri page = Uri.parse(url);
            if (page.getScheme() == null || page.getAuthority() == null) {
                return;
            }
            Uri origin = Uri.parse(page.getScheme() + "://" + page.getAuthority());
            if (!allows(origin.toString())) {
                return;
            }
            // Every message gets the origin of the WebView's current top-level URL and isMainFrame
            // true. In WebViewCompat, both describe the frame that posted the message.
            this.listener.b(this.view, new q1.n_2(data), origin, true, new Reply(this.view, this.jsObjectName));
        }

        boolean allows(String origin) {
            for (Object rule : this.allowedOriginRules) {
                String text = String.valueOf(rule);
                while (text.endsWith("/")) {
                    text = text.substring(0, text.length() - 1);
                }
                if (text.equals("*") || text.equalsIgnoreCase(origin)) {
                    return true;
                }
            }
            return false;
        }
    }

    // Hands a reply to the page object's onmessage handler, on the main thread.
    static final class Reply extends w5.f_2 {
        final WebView view;
        final String jsObjectName;

        Reply(WebView view, String jsObjectName) {
            this.view = view;
            this.jsObjectName = jsObjectName;
        }

        @Override
        public void postMessage(String message) {
            // The reply reaches only an onmessage function on the top-level page's object.
            // WebViewCompat also delivers replies to handlers added with
            // addEventListener('message').
            String script = "(function(){var o=window[" + JSONObject.quote(this.jsObjectName) + "];"
                    + "if(o&&typeof o.onmessage==='function'){o.onmessage({data:" + JSONObject.quote(message) + "});}})();";
            this.view.post(() -> this.view.evaluateJavascript(script, null));
        }
    }
}
