/*
 * Hosts the web editor in a full-screen WebView built entirely in code. onCreate settles the
 * launch timestamp and colours the system bars. When a session token and a recognisable project
 * URL are present, it also prefetches the project and its document. It then builds the view tree
 * and hands the token to a first-draw listener. setupWebView swaps a freshly configured WebView
 * into the content frame, registers the page message listeners and wires a BackgroundTintHelper to
 * readiness callbacks. It then either sets a session cookie with a completion task or loads the
 * editor URL directly. onDestroy releases prefetches, pending callbacks, the WebView and the
 * message channel, and startupMark times every phase against openedAt.
 */
package com.dalreto.canvas;

import app.coroutine.SuspendStateMachine;

import app.core.FailureResult;
import app.core.LazyValue;

import app.coroutines.CoroutineLauncher;
import app.coroutines.DispatchLambda;
import app.coroutines.DispatcherRegistry;
import app.coroutines.PendingResponse;

import android.content.res.ColorStateList;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.Window;
import android.webkit.CookieManager;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;

import app.activity.BackCallback;
import app.activity.BaseComponentActivity;
import app.activity.MessageListenerAdapter;

import app.editor.actions.MultiLambda;

import app.collections.CollectionUtils;

import app.suspend.ShareListener;

import app.launcher.ResultLauncher;

import app.contract.ResultContract;

import app.view.InsetsControllerApi30;
import app.view.InsetsControllerApi35;
import app.view.InsetsControllerLegacy;
import app.view.ViewReflection;

import app.canvas.EditorQuery;
import app.canvas.ItemList;
import app.canvas.CanvasReadyTask;
import app.canvas.CallbackAdapter;
import app.canvas.CompanionPalette;
import app.canvas.StartupLogCallback;
import app.canvas.PermissionAndFileChooserCallback;
import app.canvas.ActivityClickListener;
import app.canvas.CanvasWebChromeClient;
import app.canvas.CanvasWebViewClient;
import app.canvas.FirstDrawListener;
import app.canvas.SourceState;
import app.canvas.CanvasPreviewView;
import app.canvas.ProjectFetchCoroutine;
import app.canvas.ViewCache;
import app.canvas.UrlUtils;
import app.canvas.BackgroundTintHelper;
import app.canvas.CanvasActionContinuation;
import app.canvas.CachedFactories;
import app.canvas.ShapeClassifier;
import app.canvas.ShareActions;

import app.dispatch.Dispatcher;
import app.dispatch.DispatcherPool;

import app.work.compat.CanvasConfig;

import app.insets.InsetsLambda;

import app.init.Initializer;

import java.lang.reflect.Field;
import java.net.URI;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import app.error.ErrorMapper;

import app.color.ColorConvert;

import app.text.TextUtils2;
import app.text.StringOps;

import app.util.ArrayUtil;

import app.task.Cancellable;

import app.webkit.WebFeatures;
import app.webkit.WebMessages;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * Full-screen WebView hosting the web editor.
 */
public final class CanvasEditorActivity extends BaseComponentActivity {

    /**
     * Registered in a field initializer because activity result launchers must be registered
     * before the activity reaches STARTED.
     */
    public final ResultLauncher filePicker = registerForActivityResult(new ResultContract(3), new PermissionAndFileChooserCallback(this, 0));
    /**
     * Computed once and shared: onCreate parses it to find the project to prefetch, and
     * setupWebView loads it when no session token is given.
     */
    public final LazyValue editorUrl = ArrayUtil.lazy(new EditorQuery(this, 2));
    public final LazyValue versionInfo = ArrayUtil.lazy(new Initializer(19));
    /**
     * Resolved in setupWebView, where its take() method is wrapped for the share message listener.
     */
    public final LazyValue shareQueue = ArrayUtil.lazy(new EditorQuery(this, 3));
    /**
     * onDestroy closes this only if it was already initialized, so teardown never forces it into
     * existence.
     */
    public final LazyValue messageChannel = ArrayUtil.lazy(new EditorQuery(this, 4));
    public final LazyValue palette = ArrayUtil.lazy(new EditorQuery(this, 5));
    public final ResultLauncher permissionLauncher = registerForActivityResult(new ResultContract(4), new PermissionAndFileChooserCallback(this, 1));
    public WebView webView;
    public TextView errorView;
    public CanvasPreviewView previewSurface;
    public ProgressBar progress;
    public FrameLayout content;
    public BackgroundTintHelper webBridge;
    /**
     * A WebView permission request still awaiting an answer; onDestroy denies it.
     */
    public PermissionRequest pendingPermission;
    /**
     * A pending file chooser callback; onDestroy completes it with null.
     */
    public ValueCallback fileCallback;
    public Uri pendingUri;
    /**
     * Maps each prefetch route to its SourceState; it is set only when onCreate starts a prefetch.
     */
    public ViewCache prefetchCache;
    /**
     * Captured at construction as the base for every startupMark delta; onCreate may move it
     * earlier to the time the launch was requested.
     */
    public long openedAt = SystemClock.elapsedRealtime();

    public static final int INITIAL_STATE = 0;

    /** Whether the URI is on the editor's https origin, port included. */
    public static boolean isAppUrl(Uri url) {
        Uri app = Uri.parse("https://app.canvas.example");
        return Objects.equals(url.getScheme(), "https")
            && Objects.equals(url.getHost(), app.getHost())
            && url.getPort() == app.getPort();
    }

    /** Reads the page's performance marks and navigation timings and hands the JSON to a StartupLogCallback. */
    public static void reportPerformance(WebView view, String source) {
        // Only marks whose name starts with "companion:" are kept. evaluateJavascript hands the
        // callback the JSON encoding of the script's result, so this stringified object arrives as
        // a quoted JSON string.
        String js = StringsKt.trimIndent(
            "\n            JSON.stringify({now:performance.now(),visibility:document.visibilityState,\n              marks:performance.getEntriesByType('mark').filter(m=>m.name.startsWith('companion:')).map(m=>({phase:m.name,at:m.startTime})),\n              navigation:performance.getEntriesByType('navigation').map(n=>({ttfb:n.responseStart,dom:n.domContentLoadedEventEnd,load:n.loadEventEnd}))"
            + "})\n        ");
        view.evaluateJavascript(js, new StartupLogCallback(source));
    }

    /**
     * Builds a new error view and WebView and makes them the content. The method allows being
     * called again: it cancels the previous bridge's pending check first and destroys the previous
     * WebView after the swap. A non-null sessionToken defers loading until the cookie callback
     * runs.
     */
    public final void setupWebView(String sessionToken) {
        BackgroundTintHelper webBridge = this.webBridge;
        if (webBridge != null) {
            webBridge.cancelPendingCheck();
        }
        startupMark("webview_create_start_ms");
        CanvasConfig config = new CanvasConfig(this);

        // Stays hidden until showError reveals it. Gravity 17 is Gravity.CENTER.
        TextView error = new TextView(this);
        error.setVisibility(View.GONE);
        error.setGravity(17);
        error.setTextSize(15.0F);
        error.setTextColor(ColorConvert.toArgb(this.currentPalette().muted));
        error.setPadding(this.dp(32), this.dp(32), this.dp(32), this.dp(32));
        error.setOnClickListener(new ActivityClickListener(this, 1));
        this.errorView = error;

        WebView view = new WebView(this);
        view.setBackgroundColor(ColorConvert.toArgb(this.currentPalette().canvas));
        // The constants mean: hardware layer; renderer priority IMPORTANT, kept even when the view
        // is not visible; and overscroll NEVER.
        view.setLayerType(2, null);
        view.setRendererPriorityPolicy(2, false);
        view.setOverScrollMode(2);
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.getSettings().setJavaScriptEnabled(true);
        view.getSettings().setDomStorageEnabled(true);
        WebSettings settings = view.getSettings();
        // Default cache mode with internet access (or when the check fails), cache first otherwise.
        Object online;
        try {
            ConnectivityManager connectivity = getSystemService(ConnectivityManager.class);
            NetworkCapabilities capabilities;
            // A missing ConnectivityManager or no active network leaves capabilities null, which
            // counts as offline.
            if (connectivity != null) {
                capabilities = connectivity.getNetworkCapabilities(connectivity.getActiveNetwork());
            } else {
                capabilities = null;
            }
            // Capability 12 is NET_CAPABILITY_INTERNET.
            online = capabilities != null && capabilities.hasCapability(12);
        } catch (Throwable failure) {
            online = ErrorMapper.createFailure(failure);
        }
        // Trace: a thrown exception becomes a FailureResult, which maps to TRUE and so to mode -1
        // (LOAD_DEFAULT). An offline result gives false and mode 1 (LOAD_CACHE_ELSE_NETWORK).
        settings.setCacheMode(((Boolean) (online instanceof FailureResult ? Boolean.TRUE : online)).booleanValue() ? -1 : 1);
        view.getSettings().setAllowFileAccess(false);
        view.getSettings().setAllowContentAccess(false);
        // Mode 1 is MIXED_CONTENT_NEVER_ALLOW, so http subresources on https pages are blocked.
        view.getSettings().setMixedContentMode(1);
        view.getSettings().setMediaPlaybackRequiresUserGesture(false);
        // Appends the companion marker to the stock user agent instead of replacing it.
        view.getSettings().setUserAgentString(view.getSettings().getUserAgentString() + " CanvasCompanion/1.4.22");
        // Third-party cookies are accepted only for this WebView instance.
        CookieManager.getInstance().setAcceptThirdPartyCookies(view, true);
        view.setWebChromeClient(new CanvasWebChromeClient(this));
        view.setWebViewClient(new CanvasWebViewClient(this, config));
        Uri origin = Uri.parse("https://app.canvas.example");
        // The origin rule is built from scheme and host only, so messages are accepted just from
        // the default-port https origin.
        Set origins = ArrayUtil.setOf(origin.getScheme() + "://" + origin.getHost());
        LazyValue cachedFactory = (LazyValue) CachedFactories.lazyPrimary;

        EditorQuery onMessage = new EditorQuery(this, 0);
        // If the WebView lacks WEB_MESSAGE_LISTENER, neither listener is injected and the page's
        // messages are not received.
        if (WebFeatures.isSupported("WEB_MESSAGE_LISTENER")) {
            WebMessages.addListener(view, "jevShapeCnn", origins, new MessageListenerAdapter(4, onMessage));
        }

        Object mimeExtensions = ShareActions.mimeExtensions;
        ItemList sharedItemList = (ItemList) this.shareQueue.getValue();
        // A reference to take() on the queue resolved just above; the share listener invokes it
        // through this continuation.
        CanvasActionContinuation addAction = new CanvasActionContinuation(0, sharedItemList, ItemList.class, "take", "take()Ljava/util/List;", 0, 0, 6);
        if (WebFeatures.isSupported("WEB_MESSAGE_LISTENER")) {
            WebMessages.addListener(view, "canvasShare", origins, new ShareListener(this, addAction));
        }

        // removeAllViews is required because the preview surface is still a child from onCreate.
        // Re-adding a view that already has a parent throws IllegalStateException.
        this.content.removeAllViews();
        this.content.addView(view, new FrameLayout.LayoutParams(-1, -1));
        // The children stack as WebView at the bottom, preview surface above it and error view on
        // top.
        this.previewSurface.setVisibility(View.VISIBLE);
        this.content.addView(this.previewSurface, new FrameLayout.LayoutParams(-1, -1));
        this.content.addView(this.errorView, new FrameLayout.LayoutParams(-1, -1));
        // The old WebView is already detached by removeAllViews, so it is destroyed only after the
        // new one is in place.
        WebView previous = this.webView;
        if (previous != null) {
            previous.destroy();
        }

        this.webView = view;
        this.startupMark("webview_created_ms");
        // The bridge receives the view, the two CanvasReadyTask variants and the URL-opening
        // query. Storing it in the field lets a later call, showError and onDestroy cancel its
        // pending check.
        CanvasReadyTask onCheck = new CanvasReadyTask(this, view, 0);
        CanvasReadyTask onReady = new CanvasReadyTask(this, view, 1);
        EditorQuery onOpenUrl = new EditorQuery(this, 1);
        BackgroundTintHelper bridge = new BackgroundTintHelper(0);
        bridge.view = view;
        bridge.resourceManager = onCheck;
        bridge.backgroundTint = onReady;
        bridge.supportBackgroundTint = onOpenUrl;
        this.webBridge = bridge;
        // With a token, nothing is loaded here; afterCookie runs once setCookie reports
        // completion.
        if (sessionToken != null) {
            CanvasReadyTask afterCookie = new CanvasReadyTask(view, this);
            CookieManager cookies = CookieManager.getInstance();
            cookies.setAcceptCookie(true);
            // Uri.encode escapes characters such as ';' and '=', so the token cannot break out
            // into extra cookie attributes.
            String encodedToken = Uri.encode(sessionToken);
            StringBuilder cookie = new StringBuilder("bp_session=");
            cookie.append(encodedToken);
            // Max-Age 2592000 is 30 × 86400 seconds, or 30 days. The leading-dot Domain covers the
            // app subdomain the cookie is set for.
            cookie.append("; Domain=.canvas.example; Path=/; Secure; HttpOnly; SameSite=Lax; Max-Age=2592000");
            CallbackAdapter onCookieSet = new CallbackAdapter(0, cookies, afterCookie);
            cookies.setCookie("https://app.canvas.example", cookie.toString(), onCookieSet);
        } else {
            // Without a token the load starts at once, and this mark records the moment.
            this.startupMark("load_url_ms");
            view.loadUrl((String) this.editorUrl.getValue());
        }
    }

    /**
     * Truncates rather than rounds: at density 2.75, dp(44) is 121 (44 × 2.75 is exactly 121) and
     * dp(2) is 5 (from 5.5).
     */
    public final int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    /**
     * The first call computes the palette; later calls reuse it.
     */
    public final CompanionPalette currentPalette() {
        return (CompanionPalette) palette.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // A missing extra defaults to openedAt, which leaves it unchanged.
        long requestedAt = getIntent().getLongExtra("canvas_open_requested_at", openedAt);
        // Only a requested time in [1, openedAt] is adopted. For example, openedAt 5000 with a
        // request at 4200 moves the base to 4200, while 0 or 6000 is ignored.
        if (1 <= requestedAt && requestedAt <= openedAt) openedAt = requestedAt;
        // Logged before super.onCreate so the mark excludes framework setup.
        startupMark("activity_created_ms");
        super.onCreate(savedInstanceState);
        // Draws edge to edge; the root layout's insets listener then handles the bars.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        getWindow().setStatusBarColor(ColorConvert.toArgb(currentPalette().canvas));
        getWindow().setNavigationBarColor(ColorConvert.toArgb(currentPalette().canvas));
        Window window = getWindow();
        getWindow().getDecorView();
        int api = Build.VERSION.SDK_INT;
        (api >= 35 ? new InsetsControllerApi35(window) : (api >= 30 ? new InsetsControllerApi30(window) : new InsetsControllerLegacy(window))).setLightStatusBars(!currentPalette().dark);
        Window window2 = getWindow();
        getWindow().getDecorView();
        int api2 = Build.VERSION.SDK_INT;
        (api2 >= 35 ? new InsetsControllerApi35(window2) : (api2 >= 30 ? new InsetsControllerApi30(window2) : new InsetsControllerLegacy(window2))).setLightNavigationBars(!currentPalette().dark);
        String readyToken = getIntent().getStringExtra("session_token");
        // A blank token is treated the same as no token.
        if (readyToken == null || TextUtils2.isBlank(readyToken)) readyToken = null;
        // Removed from the intent so a later read of this intent, such as after recreation, no
        // longer finds it.
        getIntent().removeExtra("session_token");
        // Prefetches the project and its document while the WebView starts.
        if (readyToken != null) {
            String url = (String) editorUrl.getValue();
            Set knownProducts = UrlUtils.KNOWN_PRODUCTS;
            String projectId;
            Object parsed;
            try {
                URI uri = new URI(url);
                if (!UrlUtils.isSameOrigin(uri, new URI("https://app.canvas.example"))) {
                    parsed = null;
                } else {
                    String rawPath = uri.getRawPath();
                    ArrayList parts = new ArrayList();
                    for (Object part : TextUtils2.split(rawPath == null ? "" : rawPath, new char[]{'/'})) {
                        if (((String) part).length() > 0) parts.add(part);
                    }
                    if (parts.size() != 2 || !UrlUtils.KNOWN_PRODUCTS.contains(parts.get(0))) {
                        parsed = null;
                    } else {
                        Object candidate = parts.get(1);
                        parsed = UrlUtils.ID_PATTERN.matches((CharSequence) candidate) ? candidate : null;
                    }
                }
            } catch (Throwable error) {
                // Any parse exception becomes a FailureResult, which the next step turns into a
                // null projectId, so no prefetch starts.
                parsed = ErrorMapper.createFailure(error);
            }
            projectId = (String) (parsed instanceof FailureResult ? null : parsed);
            if (projectId != null) {
                // The client gets a reference to this activity's startupMark, so fetches can log
                // their own timing marks.
                ViewCache client = new ViewCache(new DispatchLambda(1, this,
                    CanvasEditorActivity.class, "startupMark", "startupMark(Ljava/lang/String;)V", 0, 0,
                    2));
                LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
                Set products = UrlUtils.KNOWN_PRODUCTS;
                for (String route : (List<String>) CollectionsKt.listOf(new String[]{"/api/projects/" + projectId, "/api/projects/" + projectId + "/document"})) {
                    ConcurrentHashMap map = client.entries;
                    // Guards against starting a second fetch for a route already in the map.
                    if (!map.containsKey(route)) {
                        // The route's suffix picks the timing mark name, so the two fetches log
                        // separately.
                        String name = StringOps.endsWith(route, "/document", false) ? "document_prefetch_headers_ms" : "project_prefetch_headers_ms";
                        SourceState source = new SourceState();
                        Dispatcher defaultDispatcher = DispatcherRegistry.defaultDispatcher;
                        // Runs on the lifecycle scope, so a fetch still in flight is tied to this
                        // activity's lifecycle. The Deferred is stored on the SourceState before
                        // the state is published in the map.
                        source.response = CoroutineLauncher.async(scope, DispatcherPool.shared,
                            new ProjectFetchCoroutine(client, route, readyToken, source, name, null), 2);
                        map.put(route, source);
                    }
                }
                // Published only after both routes are registered; onDestroy later cancels
                // whatever remains in it.
                prefetchCache = client;
                startupMark("document_prefetch_start_ms");
            }
        }
        FrameLayout layout = new FrameLayout(this);
        layout.setBackgroundColor(ColorConvert.toArgb(currentPalette().canvas));
        InsetsLambda insetsListener = new InsetsLambda(6);
        Field reflectedField = ViewReflection.field;
        ViewCompat.setOnApplyWindowInsetsListener(layout, insetsListener);
        content = new FrameLayout(this);
        // The preview surface fills the content frame until setupWebView rebuilds the frame around
        // it.
        CanvasPreviewView surface = previewSurface = new CanvasPreviewView(this, ColorConvert.toArgb(currentPalette().canvas));
        content.addView(surface, new FrameLayout.LayoutParams(-1, -1));
        layout.addView(content, new FrameLayout.LayoutParams(-1, -1));
        TextView back = new TextView(this);
        back.setText("\u2190");
        back.setTextSize(18.0F);
        back.setGravity(17);
        back.setContentDescription("\u8fd4\u56de\u9879\u76ee");
        back.setTextColor(ColorConvert.toArgb(currentPalette().ink));
        back.setBackgroundColor(0);
        back.setOnClickListener(new ActivityClickListener(this, 0));
        // Gravity 8388659 is TOP | START, so the back button is a 44dp square in the top-start
        // corner.
        layout.addView(back, new FrameLayout.LayoutParams(dp(44), dp(44), 8388659));
        ProgressBar bar = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
        bar.setMax(100);
        bar.setProgressTintList(ColorStateList.valueOf(ColorConvert.toArgb(currentPalette().accent)));
        progress = bar;
        // A 2dp strip pinned to the top with Gravity.TOP (48), with progress from 0 to 100.
        layout.addView(bar, new FrameLayout.LayoutParams(-1, dp(2), 48));
        setContentView(layout);
        // Asks for insets right after setContentView, so the listener receives them for the first
        // layout.
        layout.requestApplyInsets();
        // The first-draw listener receives the validated token, which may be null.
        layout.getViewTreeObserver().addOnDrawListener(new FirstDrawListener(this, layout, readyToken));
        String thumbnail = getIntent().getStringExtra("project_thumbnail");
        // The thumbnail coroutine starts only when both the thumbnail extra and a valid token
        // exist.
        if (thumbnail != null && readyToken != null) {
            CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null,
                new SuspendStateMachine(this, thumbnail, readyToken, null, 6), 3);
        }
        // Registered with this activity as lifecycle owner, so the callback is removed once it is
        // destroyed.
        getOnBackPressedDispatcher().addCallback(this, new BackCallback(2, this));
    }

    @Override
    public final void onDestroy() {
        LazyValue channel = this.messageChannel;
        BackgroundTintHelper webBridge = this.webBridge;
        if (webBridge != null) {
            webBridge.cancelPendingCheck();
        }

        this.webBridge = null;
        ViewCache prefetchCache = this.prefetchCache;
        if (prefetchCache != null) {
            ConcurrentHashMap cache = prefetchCache.entries;
            Iterable keys = ((AbstractMap) cache).keySet();
            // Copies the keys to a list first, so the loop works over a fixed set while entries
            // are removed.
            Iterator keyIterator = ((List) CollectionUtils.toList(keys)).iterator();

            while (keyIterator.hasNext()) {
                String key = (String) keyIterator.next();
                SourceState it = (SourceState) cache.remove(key);
                // remove returns null if the entry was already taken, and that entry is skipped.
                if (it != null) {
                    it.ready = true;
                    Cancellable source = it.source;
                    if (source != null) {
                        source.cancel();
                    }

                    PendingResponse response = it.response;
                    // A completion handler is attached even after cancellation, so the response's
                    // outcome is still handled with the cache and its state.
                    response.onComplete(new MultiLambda(prefetchCache, it));
                }
            }
        }

        this.prefetchCache = null;
        PermissionRequest request = this.pendingPermission;
        if (request != null) {
            // Answers the page's permission request, so it is not left waiting after the activity
            // is gone.
            request.deny();
        }

        this.pendingPermission = null;
        ValueCallback callback = this.fileCallback;
        if (callback != null) {
            // A null value tells the page that no file was chosen.
            callback.onReceiveValue(null);
        }

        this.fileCallback = null;
        this.pendingUri = null;
        WebView webView = this.webView;
        if (webView != null) {
            webView.stopLoading();
        }

        if (webView != null) {
            // Stops loading and navigates to a blank page before history is cleared and the view
            // is destroyed.
            webView.loadUrl("about:blank");
        }

        if (webView != null) {
            webView.clearHistory();
        }

        if (webView != null) {
            webView.removeAllViews();
        }

        if (webView != null) {
            webView.destroy();
        }

        this.webView = null;
        // isInitialized keeps teardown from creating the channel just to close it.
        if (channel.isInitialized()) {
            ShapeClassifier it = (ShapeClassifier) channel.getValue();
            if (it != null) {
                it.close();
            }
        }

        super.onDestroy();
    }

    /**
     * Requires setupWebView to have run, because errorView is created there; before that, setText
     * would throw a NullPointerException.
     */
    public final void showError(String message) {
        BackgroundTintHelper webBridge = this.webBridge;
        if (webBridge != null) {
            webBridge.cancelPendingCheck();
        }

        this.errorView.setText(message);
        this.errorView.setVisibility(View.VISIBLE);
        // INVISIBLE hides the bar but keeps its 2dp layout slot.
        this.progress.setVisibility(View.INVISIBLE);
    }

    public final void startupMark(String phase) {
        // Logs phase=elapsed milliseconds under the tag "CanvasStartup". With openedAt 4200 and a
        // clock of 4650, "load_url_ms" logs "load_url_ms=450".
        Log.i("CanvasStartup", phase + "=" + (SystemClock.elapsedRealtime() - this.openedAt));
    }
}
