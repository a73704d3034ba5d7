// Stand-in for androidx.webkit.WebViewAssetLoader under a renamed name (resolve =
// shouldInterceptRequest).
package v5;

import android.net.Uri;
import android.webkit.WebResourceResponse;

import java.util.List;

import app.web.DomainRoute;

public class ResourceResolver extends c_2 {
    public ResourceResolver(List<DomainRoute> routes) {
        super(routes);
    }

    public WebResourceResponse resolve(Uri url) {
        return e(url);
    }
}
