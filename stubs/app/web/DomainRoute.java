// Stand-in for androidx.webkit.WebViewAssetLoader.PathMatcher under a renamed name: one handler
// for every https path on one domain (authority).
package app.web;

import android.net.Uri;

public final class DomainRoute {
    public final String domain;
    public final String path;
    public final v5.a_2 handler;

    public DomainRoute(String domain, v5.a_2 handler) {
        this.domain = domain;
        this.path = "/";
        this.handler = handler;
    }

    // The handler when the url is an https url on this domain under this path, else null.
    public v5.a_2 match(Uri url) {
        // Unlike the library's path matcher, the path here is fixed at "/" and http never matches.
        if (!"https".equals(url.getScheme())) {
            return null;
        }
        if (!this.domain.equals(url.getAuthority())) {
            return null;
        }
        String urlPath = url.getPath();
        if (urlPath == null || !urlPath.startsWith(this.path)) {
            return null;
        }
        return this.handler;
    }

    // The url's path with this route's prefix taken off.
    public String suffix(String urlPath) {
        return urlPath.substring(this.path.length());
    }
}
