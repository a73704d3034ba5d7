// Stand-in for androidx.webkit.WebViewAssetLoader under a renamed name (built from its routes).
package app.web;

import java.util.List;

public class ResourceResolver extends v5.ResourceResolver {
    public ResourceResolver(List<DomainRoute> routes) {
        super(routes);
    }
}
