package app.canvas;

import java.net.URI;
import java.util.Set;

public abstract class UrlUtils {
    public static final Set<String> KNOWN_PRODUCTS = s9.a_2.X(new String[]{"design", "figjam", "3d", "building", "slides", "make", "buzz"});
    public static final a9.d_2 ID_PATTERN = new a9.d_2("^[A-Za-z0-9_-]{1,128}$");

    public static final boolean isSameOrigin(URI uri, URI uri2) {
        if (!y9.k_2.k(uri.getScheme(), uri2.getScheme()) || !y9.k_2.k(uri.getHost(), uri2.getHost())) {
            return false;
        }
        int port = uri.getPort();
        int secondPort = 80;
        int firstPort = port != -1 ? uri.getPort() : y9.k_2.k(uri.getScheme(), "https") ? 443 : 80;
        if (uri2.getPort() != -1) {
            secondPort = uri2.getPort();
        } else if (y9.k_2.k(uri2.getScheme(), "https")) {
            secondPort = 443;
        }
        return firstPort == secondPort;
    }
}
