// Stand-in for androidx.webkit.WebViewAssetLoader.PathHandler under a renamed name.
package app.web;

public interface RequestHandler extends v5.a_2 {
}
