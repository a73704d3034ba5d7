// Stand-in for androidx.webkit.WebViewAssetLoader under its build-specific name (e =
// shouldInterceptRequest): asks each route matching the url in turn for a response.
package v5;

import android.net.Uri;
import android.webkit.WebResourceResponse;

import java.util.ArrayList;
import java.util.List;

import app.web.DomainRoute;

public class c_2 {
    public final List<DomainRoute> routes;

    public c_2(List<DomainRoute> routes) {
        this.routes = new ArrayList<>(routes);
    }

    public WebResourceResponse e(Uri url) {
        for (DomainRoute route : this.routes) {
            a_2 handler = route.match(url);
            if (handler == null) {
                continue;
            }
            WebResourceResponse response = handler.a(route.suffix(url.getPath()));
            if (response != null) {
                return response;
            }
        }
        return null;
    }
}
