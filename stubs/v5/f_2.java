// Stand-in for androidx.webkit.WebViewFeature under its build-specific name (e = isFeatureSupported),
// merged with a Compose icon cached on first use (a).
package v5;

public final class f_2 {
    public static e2.f_2 a;

    private f_2() {
    }

    public static boolean e(String feature) {
        w5.k_2 internal = w5.k_2.forName(feature);
        return internal != null && internal.b();
    }
}
