// Stand-in for androidx.webkit.WebViewAssetLoader.Builder's (path, PathHandler) entry under a
// renamed name: the handler for every path ("/") of the loader's domain.
package app.routing;

import app.web.RequestHandler;

public final class RouteEntry {
    public final String path;
    public final RequestHandler handler;

    public RouteEntry(RequestHandler handler) {
        this.path = "/";
        this.handler = handler;
    }
}
