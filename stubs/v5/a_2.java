// Stand-in for androidx.webkit.WebViewAssetLoader.PathHandler under its build-specific name
// (a = handle: the response for a path below the handler's prefix, or null).
package v5;

import android.webkit.WebResourceResponse;

public interface a_2 {
    WebResourceResponse a(String path);
}
