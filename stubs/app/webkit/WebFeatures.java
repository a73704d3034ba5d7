// Stand-in for androidx.webkit.WebViewFeature under a renamed name.
package app.webkit;

public final class WebFeatures {
    private WebFeatures() {
    }

    public static boolean isSupported(String feature) {
        return v5.f_2.e(feature);
    }
}
