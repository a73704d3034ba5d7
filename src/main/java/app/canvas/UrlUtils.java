/*
 * URL helpers: a fixed product-name set, an id pattern, and an origin test that compares scheme
 * and host ignoring case, with absent ports defaulting to 443 for https or 80 otherwise.
 */
package app.canvas;

import java.net.URI;
import java.util.Set;
import kotlin.text.StringsKt;

public abstract class UrlUtils {
    public static final Set<String> KNOWN_PRODUCTS = s9.a_2.X(new String[]{"design", "figjam", "3d", "building", "slides", "make", "buzz"});
    public static final a9.d_2 ID_PATTERN = new a9.d_2("^[A-Za-z0-9_-]{1,128}$");

    public static final boolean isSameOrigin(URI uri, URI uri2) {
        if (!StringsKt.equals(uri.getScheme(), uri2.getScheme(), true) || !StringsKt.equals(uri.getHost(), uri2.getHost(), true)) {
            return false;
        }
        int port = uri.getPort();
        int secondPort = 80;
        int firstPort = port != -1 ? uri.getPort() : StringsKt.equals(uri.getScheme(), "https", true) ? 443 : 80;
        if (uri2.getPort() != -1) {
            secondPort = uri2.getPort();
        } else if (StringsKt.equals(uri2.getScheme(), "https", true)) {
            secondPort = 443;
        }
        return firstPort == secondPort;
    }
}
