/*
 * Turns a relative request path from a WebView slot into a response. index.html gets the generated
 * page. A path under fonts/ is looked up by the name after that prefix. Anything else gets null. A
 * font asset that loads goes out with its MIME type cut at the first ';'. One whose loading throws
 * sends an event naming the stylesheet or a font, and gets a gone response. Any kind other than 6
 * throws IllegalStateException.
 */
package app.callback;

import android.webkit.WebResourceResponse;

import app.canvas.Asset;
import app.canvas.ThemeLoader;
import app.resource.WebAssetHandler;
import app.web.RequestHandler;

/**
 * Merged path handlers picked by kind. Kind 6 serves an HTML slot's host (WebAssetHandler): its
 * generated index.html and the theme fonts under fonts/ (theme.css and the fonts it names, checked
 * by ThemeLoader). Any other path gets no response, which the slot's client answers with 410.
 * Kind 6 is the only kind any caller creates.
 */
public final class CallbackLambda implements RequestHandler {
    public final int kind;
    public final Object captured;

    public CallbackLambda(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final WebResourceResponse a(String path) {
        switch (this.kind) {
            case 6: {
                WebAssetHandler handler = (WebAssetHandler) this.captured;
                // Compared exactly, so a path with a leading slash or a query string does not
                // match here and falls to the checks below.
                if (path.equals("index.html")) {
                    return WebAssetHandler.createResponse("text/html", (byte[]) handler.indexHtml);
                }
                // A null return leaves the answer to the caller; only a failing font load gets a
                // response built here.
                if (!path.startsWith("fonts/")) {
                    return null;
                }
                // For example, fonts/theme.css gives theme.css, and fonts/a/b.woff2 gives
                // a/b.woff2; the rest of the path is passed on unchanged.
                String name = path.substring("fonts/".length());
                try {
                    Asset asset = ((ThemeLoader) handler.assetLoader).loadAsset(name);
                    // The manifest's "text/css; charset=utf-8" goes out as the type; the charset
                    // comes with every text/ type.
                    int parameters = asset.mimeType.indexOf(';');
                    // A type with no ';' goes out as it is; one with parameters keeps only the
                    // trimmed part before the ';'.
                    return WebAssetHandler.createResponse(parameters < 0 ? asset.mimeType : asset.mimeType.substring(0, parameters).trim(), asset.bytes);
                } catch (Exception e) {
                    // A theme asset that is missing, unlisted or fails its check is withheld and
                    // reported as a warning; the page falls back to the next font.
                    handler.sendEvent(name.equals("theme.css") ? "HTML_THEME_FONT_STYLESHEET_UNAVAILABLE" : "HTML_THEME_FONT_UNAVAILABLE", false);
                    return WebAssetHandler.goneResponse();
                }
            }
            default:
                throw new IllegalStateException("CallbackLambda kind " + this.kind);
        }
    }
}
