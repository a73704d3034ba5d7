/*
 * Drives the canvas editor's WebView. Page lifecycle callbacks record startup timing marks through
 * the activity, and an app-URL page start also schedules a CompanionReadyCheck on the webBridge
 * helper. Requests go first to the activity's prefetchCache, which can hand back an already
 * fetched API response once, and otherwise to the config's resolver for the configured https host.
 * State lives on CanvasEditorActivity rather than here: webBridge, prefetchCache, content and
 * webView are read or cleared on the activity. A lost render process is torn down and replaced by
 * an error, failing main-frame loads show an error, and links to foreign hosts go to other apps.
 */
package app.canvas;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.SystemClock;
import android.view.ViewGroup;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.coroutine.HashUtils;
import app.editor.actions.MultiLambda;
import app.work.compat.CanvasConfig;
import com.dalreto.canvas.CanvasEditorActivity;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.io.InputStream;
import java.net.URI;
import java.util.Map;

public final class CanvasWebViewClient extends WebViewClient {
    public final CanvasEditorActivity activity;
    public final CanvasConfig config;

    public CanvasWebViewClient(CanvasEditorActivity activity, CanvasConfig canvasConfig) {
        this.activity = activity;
        this.config = canvasConfig;
    }

    @Override // android.webkit.WebViewClient
    public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(str, "url");
        CanvasEditorActivity canvasEditorActivity = this.activity;
        canvasEditorActivity.startupMark("navigation_start_ms");
        // cancelPendingCheck is called on every page start, including pages that are not app URLs,
        // before a new check may be scheduled below.
        BackgroundTintHelper backgroundTintHelper = canvasEditorActivity.webBridge;
        if (backgroundTintHelper != null) {
            backgroundTintHelper.cancelPendingCheck();
        }
        Uri parse = Uri.parse(str);
        Intrinsics.checkNotNullExpressionValue(parse, "parse(...)");
        if (CanvasEditorActivity.isAppUrl(parse)) {
            BackgroundTintHelper backgroundTintHelper2 = canvasEditorActivity.webBridge;
            if (backgroundTintHelper2 != null) {
                backgroundTintHelper2.cancelPendingCheck();
                // The check gets the URL, the helper's current resourceId and a deadline on the
                // monotonic elapsedRealtime clock, so 1,000,000 ms now gives 1,030,000 ms. Storing
                // it in pendingCheck before posting lets a later cancelPendingCheck reach it.
                int generation = backgroundTintHelper2.resourceId;
                // Check again 30 seconds after the app page started loading
                long deadline = 30000 + SystemClock.elapsedRealtime();
                CompanionReadyCheck readyCheck = new CompanionReadyCheck(str, backgroundTintHelper2, generation, deadline);
                backgroundTintHelper2.pendingCheck = readyCheck;
                ((WebView) backgroundTintHelper2.view).post(readyCheck);
            }
        }
    }

    @Override // android.webkit.WebViewClient
    public void onPageCommitVisible(WebView webView, String str) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(str, "url");
        CanvasEditorActivity canvasEditorActivity = this.activity;
        canvasEditorActivity.startupMark("page_commit_visible_ms");
    }

    @Override // android.webkit.WebViewClient
    public void onPageFinished(WebView webView, String str) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(str, "url");
        CanvasEditorActivity canvasEditorActivity = this.activity;
        canvasEditorActivity.startupMark("page_load_finished_ms");
    }

    @Override // android.webkit.WebViewClient
    public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(webResourceRequest, "request");
        CanvasEditorActivity canvasEditorActivity = this.activity;
        ViewCache viewCache = canvasEditorActivity.prefetchCache;
        // Without a prefetch cache, every request goes straight to local resolution below.
        if (viewCache != null) {
            // Serve a prefetched API response for plain GETs of an API path
            String method = webResourceRequest.getMethod();
            Intrinsics.checkNotNullExpressionValue(method, "getMethod(...)");
            String requestUrl = webResourceRequest.getUrl().toString();
            String path;
            lookup: {
                Object rawPath;
                try {
                    if (!method.equals("GET")) {
                        path = null;
                        break lookup;
                    }
                    URI uri = new URI(requestUrl);
                    if (!UrlUtils.isSameOrigin(uri, new URI("https://api.canvas.example")) || uri.getRawQuery() != null
                            || uri.getRawFragment() != null) {
                        path = null;
                        break lookup;
                    }
                    rawPath = uri.getRawPath();
                } catch (Throwable th) {
                    rawPath = ua.g_2.m(th);
                }
                path = (String) (rawPath instanceof a9.k_2 ? null : rawPath);
            }
            WebResourceResponse prefetched;
            if (path != null) {
                // The entry is removed before use, so a repeat request for the same path misses
                // here.
                SourceState entry = (SourceState) viewCache.entries.remove(path);
                if (entry != null) {
                    Object awaited;
                    try {
                        // A throwable from the wait is caught and, like an a9.k_2 result, leaves
                        // httpResponse null.
                        ResponseWaitLambda awaitBlock = new ResponseWaitLambda(entry, null, 2);
                        awaited = (ja.z_2) aa.z_2.y(e9.i.f, awaitBlock);
                    } catch (Throwable th) {
                        awaited = ua.g_2.m(th);
                    }
                    ja.z_2 httpResponse = (ja.z_2) (awaited instanceof a9.k_2 ? null : awaited);
                    if (httpResponse == null) {
                        // When no response arrived, the entry is marked ready, its source job gets
                        // d(), and a MultiLambda over cache and entry is registered through B on
                        // the response deferred. The request then falls through to local
                        // resolution. An uninitialised response field throws instead.
                        entry.ready = true;
                        na.n_2 job = (na.n_2) entry.source;
                        if (job != null) {
                            job.d();
                        }
                        aa.k1_2 deferred = entry.response;
                        if (deferred == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("response");
                            throw null;
                        }
                        deferred.B(new MultiLambda(viewCache, entry));
                        prefetched = null;
                    } else if (httpResponse.u) {
                        String contentType = httpResponse.k.a("Content-Type");
                        if (contentType == null) {
                            contentType = "";
                        }
                        // The header is split at the first ';'. "application/json; charset=UTF-8"
                        // gives application/json and UTF-8, "text/plain" gives text/plain with
                        // utf-8, and a missing header gives application/json with utf-8.
                        String mimeType = StringsKt.trim(StringsKt.substringBefore(contentType, ';', contentType)).toString();
                        String responseMimeType = mimeType.length() == 0 ? "application/json" : mimeType;
                        String charsetPart = StringsKt.substringAfter(contentType, "charset=", "");
                        String charset = StringsKt.trim(StringsKt.substringBefore(charsetPart, ';', charsetPart)).toString();
                        String encoding = charset.length() == 0 ? "utf-8" : charset;
                        // A path ending in /document records document_prefetch_served_ms; any
                        // other path records project_prefetch_served_ms.
                        viewCache.loader.f(StringsKt.endsWith(path, "/document", false) ? "document_prefetch_served_ms"
                                : "project_prefetch_served_ms");
                        int statusCode = httpResponse.i;
                        String reasonPhrase = httpResponse.h;
                        // WebResourceResponse rejects an empty reason phrase, so a blank one becomes
                        // OK.
                        String reason = StringsKt.isBlank(reasonPhrase) ? "OK" : reasonPhrase;
                        // These headers let pages from the app origin read this cross-origin
                        // response with credentials, and no-store asks that it not be cached.
                        Map mapOf = b9.y_2.G(new Pair("Access-Control-Allow-Origin", "https://app.canvas.example"),
                                new Pair("Access-Control-Allow-Credentials", "true"),
                                new Pair("Cache-Control", "no-store"), new Pair("Vary", "Origin"));
                        // The response is not closed on this path because its body stream becomes
                        // the data of the returned WebResourceResponse.
                        InputStream sourceAccess = httpResponse.l.C().M();
                        prefetched = new WebResourceResponse(responseMimeType, encoding, statusCode, reason, mapOf, sourceAccess);
                    } else {
                        httpResponse.close();
                        prefetched = null;
                    }
                } else {
                    prefetched = null;
                }
            } else {
                prefetched = null;
            }
            if (prefetched != null) {
                return prefetched;
            }
        }
        // Otherwise resolve GET requests to the configured https host locally
        CanvasConfig canvasConfig = this.config;
        Uri url = webResourceRequest.getUrl();
        Intrinsics.checkNotNullExpressionValue(url, "getUrl(...)");
        String requestMethod = webResourceRequest.getMethod();
        Intrinsics.checkNotNullExpressionValue(requestMethod, "getMethod(...)");
        WebResourceResponse resolved;
        if (requestMethod.equals("GET") && Intrinsics.areEqual(url.getScheme(), "https")
                && Intrinsics.areEqual(url.getHost(), ((Uri) canvasConfig.baseUri).getHost())
                && (url.getPort() == -1 || url.getPort() == 443)) {
            resolved = ((v5.c_2) canvasConfig.resolver).e(url);
        } else {
            resolved = null;
        }
        // A null result lets WebView perform the request itself.
        return resolved;
    }

    /**
     * Returning true tells WebView the app handled the lost renderer, so the app process is not
     * killed. The dead WebView is detached from content and destroyed, and the activity's
     * reference is cleared before the error is shown.
     */
    @Override // android.webkit.WebViewClient
    public boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail renderProcessGoneDetail) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(renderProcessGoneDetail, "detail");
        CanvasEditorActivity canvasEditorActivity = this.activity;
        BackgroundTintHelper backgroundTintHelper = canvasEditorActivity.webBridge;
        if (backgroundTintHelper != null) {
            backgroundTintHelper.cancelPendingCheck();
        }
        ViewGroup viewGroup = canvasEditorActivity.content;
        if (viewGroup == null) {
            Intrinsics.throwUninitializedPropertyAccessException("content");
            throw null;
        }
        viewGroup.removeView(webView);
        webView.destroy();
        canvasEditorActivity.webView = null;
        canvasEditorActivity.showError("画布渲染进程已恢复隔离\n点按重新打开");
        return true;
    }

    @Override // android.webkit.WebViewClient
    public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(webResourceRequest, "request");
        Intrinsics.checkNotNullParameter(webResourceResponse, "response");
        // Only the main frame with status 400 or above shows an error; a failing subresource, such
        // as an image answering 404, is ignored.
        if (webResourceRequest.isForMainFrame() && webResourceResponse.getStatusCode() >= 400) {
            String message = HashUtils.concat(webResourceResponse.getStatusCode(), "画布加载失败（", "）\n点按重试");
            this.activity.showError(message);
        }
    }

    @Override // android.webkit.WebViewClient
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(webResourceRequest, "request");
        // A URL without a host, such as a mailto: link, becomes the empty string and is therefore
        // treated as foreign.
        String host = webResourceRequest.getUrl().getHost();
        if (host == null) {
            host = "";
        }
        // Foreign hosts open through ACTION_VIEW and return true, so the WebView never navigates
        // there; the two canvas hosts return false and load in place.
        if (!host.equals("app.canvas.example") && !host.equals("api.canvas.example")) {
            Intent intent = new Intent("android.intent.action.VIEW", webResourceRequest.getUrl());
            try {
                this.activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // No installed app handles this link; the WebView still does not load it.
            }
            return true;
        }
        return false;
    }
}
