/*
 * Serves two roles depending on which constructor built it, so every field is typed Object and
 * cast where it is used. Built from eight providers, get2 resolves five of them and wraps three,
 * then assembles a new ExtractionWorkScheduler on each call. Built from a domain, it holds an
 * in-memory index page under the https origin of that domain, routes requests through a
 * ResourceResolver and forwards events to a ComposeLambda until the closed flag is set. The static
 * helpers build no-store responses.
 */
package app.resource;

import android.webkit.WebResourceResponse;

import app.oblanex.DoubleCheckProvider;
import app.oblanex.Provider2;
import app.callback.CallbackLambda;
import app.canvas.HtmlMountScript;
import app.canvas.ThemeLoader;
import app.canvas.pen.ComposeLambda;
import app.gesture.GestureTracker;
import app.routing.RouteEntry;
import app.ui.ViewHelper;
import app.web.DomainRoute;
import app.web.RequestHandler;
import app.web.ResourceResolver;
import b9.y_2;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class WebAssetHandler implements Provider2 {
    /**
     * In the provider role these hold DoubleCheckProviders, or a GestureTracker for
     * resourceProvider. In the domain role baseUrl and indexUrl are Strings, closed is an
     * AtomicBoolean and indexHtml is a byte array. A method of one role would throw
     * ClassCastException on an instance built for the other role.
     */
    public final Object domain;
    public final Object assetLoader;
    public final Object eventSink;
    public final Object baseUrl;
    public final Object indexUrl;
    public final Object resourceProvider;
    public final Object closed;
    public final Object indexHtml;

    public WebAssetHandler(DoubleCheckProvider network, DoubleCheckProvider dataSource,
                           DoubleCheckProvider context,
                           DoubleCheckProvider downloadState, DoubleCheckProvider stateStore,
                           GestureTracker downloader, DoubleCheckProvider retryPolicy,
                           DoubleCheckProvider storage) {
        this.domain = network;
        this.assetLoader = dataSource;
        this.eventSink = context;
        this.baseUrl = downloadState;
        this.indexUrl = stateStore;
        this.resourceProvider = downloader;
        this.closed = retryPolicy;
        this.indexHtml = storage;
    }

    /**
     * Returns 410 Gone with an empty body. A new empty stream is made on each call, so a response
     * is never shared.
     */
    public static WebResourceResponse goneResponse() {
        return new WebResourceResponse(
                "text/plain", "utf-8", 410, "Gone",
                y_2.F(new Pair("Cache-Control", "no-store")),
                new ByteArrayInputStream(new byte[0]));
    }

    public static WebResourceResponse createResponse(String mimeType, byte[] data) {
        // Only text types get a charset: text/css gives utf-8, image/png gives null. The prefix
        // check is case-sensitive because ignoreCase is false.
        String charSet = StringsKt.startsWith(mimeType, "text/", false) ? "utf-8" : null;
        // Status is always 200, and nosniff keeps the WebView on the given mimeType.
        return new WebResourceResponse(
                mimeType, charSet, 200, "OK",
                y_2.G(new Pair("Cache-Control", "no-store"),
                        new Pair("X-Content-Type-Options", "nosniff")),
                new ByteArrayInputStream(data));
    }

    @Override  // app.oblanex.Provider2
    public Object get2() {
        // The domain, assetLoader, eventSink, baseUrl and closed providers are resolved here.
        // indexUrl, resourceProvider and indexHtml are wrapped instead of resolved.
        Object executor = ((DoubleCheckProvider) this.domain).get2();
        Object workQueue = ((DoubleCheckProvider) this.assetLoader).get2();
        Object networkClient = ((DoubleCheckProvider) this.eventSink).get2();
        Object clock = ((DoubleCheckProvider) this.baseUrl).get2();
        // Each call builds new ViewHelper and DoubleCheckProvider wrappers, so schedulers returned
        // by different calls share no wrapper.
        ViewHelper stateStoreSource = new ViewHelper(13, ((DoubleCheckProvider) this.indexUrl));
        DoubleCheckProvider stateStore = new DoubleCheckProvider(stateStoreSource);
        ViewHelper downloaderSource = new ViewHelper(13, ((GestureTracker) this.resourceProvider));
        DoubleCheckProvider downloader = new DoubleCheckProvider(downloaderSource);
        // In this role the closed field holds the retry-policy provider.
        Object retryPolicy = ((DoubleCheckProvider) this.closed).get2();
        ViewHelper storageSource = new ViewHelper(13, ((DoubleCheckProvider) this.indexHtml));
        DoubleCheckProvider storage = new DoubleCheckProvider(storageSource);
        return new ExtractionWorkScheduler(((ExtractionExecutor) executor), ((ExecutorHolder) workQueue),
                ((StorageHolder) networkClient), ((DownloadState) clock),
                stateStore, downloader,
                ((RetryPolicy) retryPolicy), storage);
    }

    public void sendEvent(String type, boolean detail) {
        // Once closed is true, events are dropped without error. Note that invoke takes detail
        // before type, the reverse of this method's parameters.
        if (!((AtomicBoolean) this.closed).get()) {
            ((ComposeLambda) this.eventSink).invoke(detail, type);
        }
    }

    public WebAssetHandler(String domain, ThemeLoader assetLoader, ComposeLambda eventSink) {
        // A null domain throws before any field is assigned.
        Intrinsics.checkNotNullParameter(domain, "domain");
        this.domain = domain;
        this.assetLoader = assetLoader;
        this.eventSink = eventSink;
        // The scheme is prefixed with no trailing slash, so the /index.html suffix added to form
        // indexUrl joins cleanly.
        this.baseUrl = "https://".concat(domain);
        this.indexUrl = r0.g_2.n((String) this.baseUrl, "/index.html");
        // The handler starts open, and sendEvent checks this flag before each event.
        this.closed = new AtomicBoolean(false);
        Set values = HtmlMountScript.VALUES;
        // The page's policy blocks plugins, base-URL changes and form posts, and allows scripts
        // only inline, via eval, from the same origin, data: or blob:. The page loads theme.css
        // from /fonts and has an empty container that is transformed from its top-left corner.
        byte[] html = ("<!doctype html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" "
                + "content=\"width=device-width,initial-scale=1,maximum-scale=1,user-scalable=no\">"
                + "<meta http-equiv=\"Content-Security-Policy\" content=\"default-src 'none'; "
                + "script-src 'unsafe-inline' 'unsafe-eval' 'self' data: blob:; "
                + "style-src 'unsafe-inline' 'self' data:; "
                + "img-src 'self' data: blob:; font-src 'self' data:; "
                + "media-src 'self' data: blob:; connect-src 'self'; "
                + "frame-src 'self' data: blob: about:; object-src 'none'; "
                + "base-uri 'none'; form-action 'none'\">"
                + "<link rel=\"stylesheet\" href=\"/fonts/theme.css\">"
                + "<style>html{font-family:'Inter','SF Pro Text','Segoe UI',sans-serif;"
                + "font-size:16px;font-feature-settings:'cv01','ss03'}body{font-family:inherit;"
                + "font-size:11px;line-height:1.45;-webkit-font-smoothing:antialiased;"
                + "text-rendering:optimizeLegibility}html,body{margin:0;width:100%;height:100%;"
                + "overflow:hidden;background:transparent}"
                + "#canvas-html-container{margin:0;overflow:hidden;background:transparent;"
                + "transform-origin:0 0}#canvas-html-container iframe{width:100%;height:100%;"
                + "border:none;display:block}</style></head><body>"
                + "<div id=\"canvas-html-container\"></div></body></html>")
                .getBytes(Charsets.UTF_8);
        // The page is encoded once per handler as UTF-8 bytes.
        Intrinsics.checkNotNullExpressionValue(html, "getBytes(...)");
        this.indexHtml = html;

        // A single route entry is built, whose handler is a CallbackLambda over this instance.
        ArrayList<RouteEntry> entries = new ArrayList<>();
        CallbackLambda callback = new CallbackLambda(6, this);
        entries.add(new RouteEntry(callback));
        ArrayList<DomainRoute> routes = new ArrayList<>();
        // Each entry becomes a DomainRoute bound to this handler's domain.
        for (RouteEntry entry : entries) {
            RequestHandler handler = entry.handler;
            routes.add(new DomainRoute(domain, handler));
        }
        // In this role resourceProvider holds the ResourceResolver, not the GestureTracker it
        // holds in the provider role.
        this.resourceProvider = new ResourceResolver(routes);
    }
}
