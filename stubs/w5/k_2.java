// Stand-in for androidx.webkit.internal.WebViewFeatureInternal under its build-specific name: the
// WebView features and whether this WebView supports them (b = isSupportedByWebView). Here the web
// message listener is carried by the framework's JavaScript interface, so it is always supported.
package w5;

public final class k_2 {
    public static final k_2 c = new k_2("WEB_MESSAGE_LISTENER");

    public final String name;

    private k_2(String name) {
        this.name = name;
    }

    public static k_2 forName(String name) {
        return c.name.equals(name) ? c : null;
    }

    public boolean b() {
        return true;
    }
}
