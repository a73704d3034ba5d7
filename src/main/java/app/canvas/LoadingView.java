/*
 * Keeps one web view per visible HTML slot of the current CanvasConfig, laid over the canvas and
 * kept in step with each new config. setContent must run on the main thread. It reconciles the
 * MountState map with the config's slot list: it destroys slots whose id, generation or source
 * changed, creates missing visible ones, computes each placement, feeds it to the slot's
 * TicketLock, starts navigation or mounting, and restacks the containers in list order. Geometry
 * is applied in two halves: native view size and position through applyFrameSize and applyLayout,
 * and CSS size and scale through a script run in the page by applyCanvasScale. refreshSlots and
 * reportProgress then derive visibility, focus, pause state and a progress callback from the
 * per-slot flags, and window and visibility callbacks rerun them.
 */
package app.canvas;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import app.canvas.pen.ComposeLambda;
import app.canvas.pen.ContextInvoker;
import app.canvas.pen.SwitchInvoker;
import app.resource.WebAssetHandler;
import app.work.compat.CanvasConfig;
import p9.g_2;

/**
 * Hosts one web view per HTML slot of the current CanvasConfig, each inside its own ClippedFrameLayout.
 * setContent drives slot lifetime. Asynchronous work checks isCurrent first, so results for
 * replaced configs, changed versions or destroyed slots are dropped.
 */
public final class LoadingView extends FrameLayout {
    /**
     * Stays false until the constructor body runs. Any visibility callback that arrives while the
     * FrameLayout superclass is still being constructed therefore skips refreshVisibility, because
     * the fields it reads are not yet initialized at that point.
     */
    public final boolean visibilityEnabled;
    /**
     * Every timeout is posted to and removed from this one main-looper handler, so a cancel always
     * finds what was posted.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Keyed by RenderItem.nodeId. isCurrent requires this map to hold the exact MountState
     * instance, so a slot that has been removed or replaced stops accepting callbacks.
     */
    public final LinkedHashMap<String, MountState> slots = new LinkedHashMap<>();
    /**
     * Filled when createSlot or addView fails for a slot; each entry holds the slot's
     * sourceGeneration and its failure code. While an entry stands, setContent does not retry that
     * slot, and reportProgress can surface the code.
     */
    public final HashMap<String, a9.i> errors = new HashMap<>();
    /**
     * Only the slot whose nodeId equals this value can be made focusable in refreshSlots.
     */
    public String activeSlotId;
    /**
     * A null value means no content. Its id is compared with MountState.owner to tell whether a
     * slot still belongs to the live config.
     */
    public CanvasConfig currentState;
    /**
     * reportProgress hands this the config id, stage code, ready count and visible slot count.
     */
    public g_2 listener;
    /**
     * Holds the container order that was last applied, so setContent can skip the bringToFront
     * calls when the order has not changed.
     */
    public Object renderOrder = b9.u_2.f;
    /**
     * Once true, setContent returns at once, isCurrent answers false and reportProgress stays
     * silent.
     */
    public boolean released;
    /**
     * Set by refreshVisibility and cleared on detach. A false value hides and pauses every slot in
     * refreshSlots.
     */
    public boolean visibleToUser;

    public LoadingView(Context context) {
        super(context);
        setClipChildren(true);
        setClipToPadding(true);
        setClickable(false);
        // 2 is IMPORTANT_FOR_ACCESSIBILITY_NO, so the host itself is not an accessibility node;
        // each web view sets its own importance in setSlotFocusable.
        setImportantForAccessibility(2);
        this.visibilityEnabled = true;
    }

    /**
     * Builds a slot's container, web view, asset handler and MountState, and returns it invisible
     * and not yet added to this view; the caller adds it. When the WEB_MESSAGE_LISTENER check
     * fails, it throws before allocating anything. setContent matches the exception message to
     * choose the recorded failure code.
     */
    public final MountState createSlot(RenderItem slotSpec, String configNonce) {
        if (!v5.f_2.e("WEB_MESSAGE_LISTENER")) {
            throw new IllegalStateException("HTML_WEB_MESSAGE_UNSUPPORTED");
        }
        // A random value passed both to MountState and to the NativeMessageListener, so each slot
        // gets its own.
        String store = UUID.randomUUID().toString();
        // A per-slot random host under the reserved .invalid top-level domain, which never
        // resolves through DNS. It becomes the base handed to WebAssetHandler.
        String builder = "v-" + UUID.randomUUID() + ".canvas-html.invalid";
        Context listener = getContext();
        ClippedFrameLayout container = new ClippedFrameLayout(listener);
        container.setClipChildren(true);
        container.setClipToPadding(true);
        container.setWillNotDraw(false);
        Context webViewContext = getContext();
        CanvasWebView slotWebView = new CanvasWebView(webViewContext);
        // The holder exists before MountState does, so the ComposeLambda made below can take it.
        // The MountState is then stored in it before the draw callback and the clients that also
        // take the holder are attached.
        q9.t_2 predefinedAction = new q9.t_2();
        InkCodec lock = ThemeLoader.pathValidator;
        Context themeContext = getContext();
        ThemeLoader themeLoader;
        // Shared theme loader, created once on first use
        synchronized (lock) {
            // The null check and the assignment happen under the same lock, so two slots created
            // at the same time still share one loader.
            themeLoader = ThemeLoader.instance;
            if (themeLoader == null) {
                ContextInvoker contextInvoker = new ContextInvoker(14, themeContext);
                themeLoader = new ThemeLoader(contextInvoker);
                ThemeLoader.instance = themeLoader;
            }
        }
        ComposeLambda composeLambda = new ComposeLambda(15, this, predefinedAction);
        WebAssetHandler webAssetHandler = new WebAssetHandler(builder, themeLoader, composeLambda);
        predefinedAction.f = new MountState(slotSpec, configNonce, store, container, slotWebView, webAssetHandler);
        slotWebView.drawCallback = new b1.k1_2(22, predefinedAction, this);
        // If any step throws, the asset handler is marked closed and the web view is stopped and
        // destroyed before the exception is rethrown. The container has not been added to this
        // view yet, so a half-built slot leaves no live web view behind.
        try {
            // A transparent page background lets the canvas show through wherever the HTML draws
            // nothing.
            slotWebView.setBackgroundColor(0);
            // The pivot sits at the top-left corner, so any native scaling anchors at the view
            // origin, matching the offsets that applyLayout sets.
            slotWebView.setPivotX(0.0f);
            slotWebView.setPivotY(0.0f);
            slotWebView.setVerticalScrollBarEnabled(false);
            slotWebView.setHorizontalScrollBarEnabled(false);
            // 2 is OVER_SCROLL_NEVER.
            slotWebView.setOverScrollMode(2);
            WebSettings settings = slotWebView.getSettings();
            // JavaScript is required because the layout and mount steps run through
            // evaluateJavascript. The file, content, storage, database, popup, geolocation and
            // zoom settings that follow are all turned off.
            settings.setJavaScriptEnabled(true);
            settings.setAllowFileAccess(false);
            settings.setAllowContentAccess(false);
            settings.setDomStorageEnabled(false);
            settings.setDatabaseEnabled(false);
            settings.setJavaScriptCanOpenWindowsAutomatically(false);
            settings.setSupportMultipleWindows(false);
            // 1 is MIXED_CONTENT_NEVER_ALLOW, so insecure subresources are not loaded into a
            // secure page.
            settings.setMixedContentMode(1);
            settings.setMediaPlaybackRequiresUserGesture(true);
            settings.setGeolocationEnabled(false);
            settings.setSupportZoom(false);
            settings.setBuiltInZoomControls(false);
            settings.setDisplayZoomControls(false);
            // A fixed text zoom of 100 and fixed font sizes keep page text from following the
            // system font scale. The CSS sizes written by applyCanvasScale then match the computed
            // placement.
            settings.setUseWideViewPort(true);
            settings.setLoadWithOverviewMode(false);
            settings.setTextZoom(100);
            settings.setDefaultFontSize(16);
            settings.setMinimumFontSize(0);
            settings.setMinimumLogicalFontSize(0);
            // 2 is LOAD_NO_CACHE, so each load fetches afresh instead of reusing a cached
            // response.
            settings.setCacheMode(2);
            CookieManager.getInstance().setAcceptThirdPartyCookies(slotWebView, false);
            slotWebView.setDownloadListener(new DownloadStartListener(this, predefinedAction));
            slotWebView.setWebChromeClient(new PermissionChromeClient());
            slotWebView.setWebViewClient(new EditorWebViewClient(webAssetHandler, this, predefinedAction));
            // Registers the listener under the name canvasHtmlStatus. destroySlot removes it by
            // the same string, so both must stay equal.
            v5.e_2.a(slotWebView, "canvasHtmlStatus", s9.a_2.W((String) webAssetHandler.baseUrl),
                    new NativeMessageListener(webAssetHandler, this, predefinedAction, store));
            container.addView(slotWebView);
            // The slot starts hidden; refreshSlots shows it only after it is locked, visible and
            // free of failures.
            container.setVisibility(View.INVISIBLE);
            return (MountState) predefinedAction.f;
        } catch (Exception e) {
            ((AtomicBoolean) webAssetHandler.closed).set(true);
            slotWebView.stopLoading();
            slotWebView.destroy();
            throw e;
        }
    }

    /**
     * Copies a placement onto the container and web view. The whole method is skipped when the
     * placement equals endNode, the last one applied. Each setter runs only when the value
     * differs, which avoids needless layout passes. For example, a box of 300x200 at (10,20) with
     * web offset (-5,0) sizes the container to 300x200 at 10,20 and shifts the web view 5 px left
     * inside it.
     */
    public static void applyLayout(MountState mountState, NativeHtmlPlacement placementResult) {
        NativeHtmlPlacement placementResult2 = mountState.endNode;
        CanvasWebView slotWebView = mountState.listener;
        ClippedFrameLayout slotContainer = mountState.options;
        if (!Objects.equals(placementResult2, placementResult)) {
            ViewGroup.LayoutParams layoutParams = slotContainer.getLayoutParams();
            ViewGroup.LayoutParams layoutParams2;
            // The layout params are replaced only when they are missing or either dimension
            // differs; a new params object triggers a layout request.
            if (layoutParams == null || layoutParams.width != placementResult.boxWidth
                    || (layoutParams2 = slotContainer.getLayoutParams()) == null
                    || layoutParams2.height != placementResult.boxHeight) {
                slotContainer.setLayoutParams(new LayoutParams(placementResult.boxWidth, placementResult.boxHeight));
            }
            if (slotContainer.getX() != placementResult.boxX) {
                slotContainer.setX(placementResult.boxX);
            }
            if (slotContainer.getY() != placementResult.boxY) {
                slotContainer.setY(placementResult.boxY);
            }
            // The clip size is stored with no guard; the invalidate call below makes
            // ClippedFrameLayout redraw with it.
            slotContainer.canvasWidth = placementResult.clipWidth;
            slotContainer.canvasHeight = placementResult.clipHeight;
            if (slotWebView.getX() != placementResult.webX) {
                slotWebView.setX(placementResult.webX);
            }
            if (slotWebView.getY() != placementResult.webY) {
                slotWebView.setY(placementResult.webY);
            }
            // Native scale is forced back to 1 because scaling is done by the CSS transform that
            // applyCanvasScale writes into the page.
            if (slotWebView.getScaleX() != 1.0f) {
                slotWebView.setScaleX(1.0f);
            }
            if (slotWebView.getScaleY() != 1.0f) {
                slotWebView.setScaleY(1.0f);
            }
            if (slotContainer.getAlpha() != placementResult.opacity) {
                slotContainer.setAlpha(placementResult.opacity);
            }
            slotContainer.invalidate();
            // Remembering the applied placement makes the next call with an equal placement a
            // no-op.
            mountState.endNode = placementResult;
        }
    }

    /** Returns the stage if it is one of the known reportable stages, otherwise the fallback. */
    public static String resolveStage(String stage, String fallback) {
        // Only these eight codes pass through. For example, HTML_MOUNT_TIMEOUT comes back
        // unchanged, while HTML_MOUNT_FAILED yields the fallback.
        if (s9.a_2.X(new String[]{"HTML_MOUNT_STATE", "HTML_THEME_FONT_STYLESHEET_UNAVAILABLE",
                "HTML_THEME_FONT_UNAVAILABLE", "HTML_MOUNT_TIMEOUT", "HTML_REMOTE_RESOURCE_BLOCKED",
                "HTML_RESOURCE_UNAVAILABLE", "HTML_FRAME_FONT_UNAVAILABLE", "HTML_FRAME_RESOURCE_UNAVAILABLE"})
                .contains(stage)) {
            return stage;
        }
        return fallback;
    }

    /**
     * Pushes a layout frame into a mounted page. It sizes the canvas-html-container element,
     * applies a CSS scale, and then waits for HtmlLayoutCallback or a 5 s TimeoutRunnable. It runs
     * only for a current, expanded slot that is not dirty and has not failed. pending records the
     * frame already sent, so the same frame is never sent twice.
     */
    public final void applyCanvasScale(MountState mountState) {
        if (isCurrent(mountState)) {
            TicketLock layoutQueue = mountState.builder;
            if (!mountState.dirty && mountState.expanded && mountState.title == null) {
                PlacementRequest layoutFrame = layoutQueue.active;
                // An active frame that is neither the one in flight nor valid in the queue is
                // acquired before any new frame is chosen.
                if (layoutFrame != null && mountState.pending != layoutFrame && !layoutQueue.isValid(layoutFrame)) {
                    layoutQueue.acquire(layoutFrame);
                }
                // While label holds an unsupported-layout code, or while the spec is hidden,
                // nothing is sent to the page.
                if (mountState.label == null && mountState.current.visible) {
                    PlacementRequest frame = layoutQueue.active;
                    if (frame == null) {
                        // When no frame is active, a new one is issued; a null result means there
                        // is nothing to send, so the method returns.
                        frame = layoutQueue.issue();
                        if (frame == null) {
                            return;
                        }
                    }
                    if (mountState.pending != frame) {
                        mountState.pending = frame;
                        // For example, a CSS box of width 400, height 300 and scale 0.5 yields a
                        // script that sets width:'400px', height:'300px' and
                        // transform:'scale(0.5,0.5)'.
                        ViewLayout cssBox = frame.placement.toCssBox();
                        // The native viewport is resized before the script runs, so the page lays
                        // out at the size the frame expects.
                        applyFrameSize(mountState, frame);
                        StringBuilder script = new StringBuilder("(() => { const c=document.getElementById('canvas-html-container');if(!c)return false;Object.assign(c.style,{width:'");
                        script.append(cssBox.width);
                        script.append("px',height:'");
                        script.append(cssBox.height);
                        script.append("px',transform:'scale(");
                        script.append(cssBox.scaleX);
                        script.append(",");
                        script.append(cssBox.scaleY);
                        // The script returns false when the container element is missing. Reading
                        // getBoundingClientRect forces the page to lay out synchronously before
                        // true is returned.
                        script.append(")'});void c.getBoundingClientRect();return true;})()");
                        // The timeout is kept in lastNode so that failSlot and destroySlot can
                        // remove it. It is posted before the script runs, so a callback that never
                        // arrives still ends in the timeout.
                        TimeoutRunnable timeoutRunnable = new TimeoutRunnable(this, mountState, frame);
                        mountState.lastNode = timeoutRunnable;
                        this.mainHandler.postDelayed(timeoutRunnable, 5000L);
                        mountState.listener.evaluateJavascript(script.toString(), new HtmlLayoutCallback(this, mountState, frame, timeoutRunnable));
                    }
                }
            }
        }
    }

    /**
     * Answers true only when all of these hold: the host is not released, and the slot is not
     * destroyed (focused is set by destroySlot). The map must also still hold this exact instance,
     * the owner must equal the current config id, and that config must list a spec with the same
     * nodeId and sourceGeneration. For example, a slot built for generation 3 is stale once the
     * config carries generation 4, and late callbacks for it are dropped. An empty slot list also
     * gives false.
     */
    public final boolean isCurrent(MountState mountState) {
        if (!this.released && !mountState.focused) {
            RenderItem slotSpec = mountState.parent;
            String slotId = slotSpec.nodeId;
            if (this.slots.get(slotId) == mountState) {
                CanvasConfig canvasConfig = this.currentState;
                if (Objects.equals(canvasConfig != null ? (String) canvasConfig.id : null, mountState.owner)) {
                    CanvasConfig canvasConfig2 = this.currentState;
                    if (canvasConfig2 != null) {
                        List<RenderItem> specs = (List<RenderItem>) canvasConfig2.slots;
                        if (!specs.isEmpty()) {
                            for (RenderItem slotSpec2 : specs) {
                                if (slotSpec2.nodeId.equals(slotId) && slotSpec2.sourceGeneration == slotSpec.sourceGeneration) {
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Runs the page's mount script once the web view's measured size equals the active frame's
     * viewport. Until then it registers a single LayoutChangeListener, held in cursor so that
     * repeat calls add no second one, and returns.
     */
    public final void mountWhenReady(MountState mountState) {
        if (isCurrent(mountState)) {
            // The mount runs only while the slot is active, has not already mounted (selected) and
            // has not failed.
            if (mountState.active && !mountState.selected && mountState.title == null) {
                PlacementRequest layoutFrame = mountState.builder.active;
                if (layoutFrame != null) {
                    NativeHtmlPlacement placementResult = layoutFrame.placement;
                    CanvasWebView slotWebView = mountState.listener;
                    if (!(slotWebView.getWidth() == placementResult.viewportWidth && slotWebView.getHeight() == placementResult.viewportHeight)) {
                        if (mountState.cursor == null) {
                            LayoutChangeListener cursor = new LayoutChangeListener(this, mountState);
                            mountState.cursor = cursor;
                            slotWebView.addOnLayoutChangeListener(cursor);
                            return;
                        }
                        return;
                    }
                    // The sizes now match, so the layout listener is no longer needed and is
                    // removed before mounting.
                    LayoutChangeListener cursor2 = mountState.cursor;
                    if (cursor2 != null) {
                        slotWebView.removeOnLayoutChangeListener(cursor2);
                    }
                    mountState.cursor = null;
                    // selected is set before the script is evaluated, so a re-entrant call cannot
                    // mount the same slot twice.
                    mountState.selected = true;
                    try {
                        slotWebView.evaluateJavascript(mountState.parent.source.mountScript(mountState.key, placementResult.toCssBox()), new CallbackAdapter(1, this, mountState));
                    } catch (Exception e) {
                        // A synchronous failure to start the script marks the slot as failed with
                        // HTML_MOUNT_FAILED.
                        failSlot(mountState, "HTML_MOUNT_FAILED");
                    }
                }
            }
        }
    }

    /**
     * Records the first failure stage in title; later calls are ignored while title is set. It
     * then closes the layout queue, cancels all three timeouts and the layout listener, hides the
     * slot and stops touch, and stops and pauses the web view. The web view stays attached until
     * destroySlot runs, and a slot that is no longer current is left untouched.
     */
    public final void failSlot(MountState mountState, String stage) {
        if (isCurrent(mountState)) {
            CanvasWebView slotWebView = mountState.listener;
            ClippedFrameLayout slotContainer = mountState.options;
            if (mountState.title == null) {
                mountState.title = stage;
                TicketLock builder = mountState.builder;
                // The queue is closed only once, and it drops every frame reference it holds so
                // that no later frame can reach the page.
                if (!builder.closed) {
                    builder.closed = true;
                    PendingState tracker = builder.queue;
                    tracker.flag = true;
                    tracker.first = null;
                    tracker.second = null;
                    tracker.third = null;
                    builder.active = null;
                    builder.granted = null;
                    builder.last = null;
                    builder.tail = null;
                    builder.pending = null;
                }
                cancelPendingTimeout(mountState);
                LayoutChangeListener cursor = mountState.cursor;
                if (cursor != null) {
                    slotWebView.removeOnLayoutChangeListener(cursor);
                }
                mountState.cursor = null;
                LoadTimeoutRunnable rootNode = mountState.rootNode;
                if (rootNode != null) {
                    this.mainHandler.removeCallbacks(rootNode);
                }
                TimeoutRunnable lastNode = mountState.lastNode;
                if (lastNode != null) {
                    this.mainHandler.removeCallbacks(lastNode);
                }
                mountState.rootNode = null;
                mountState.lastNode = null;
                // Hiding the container and disabling touch here means a failed slot disappears at
                // once, before refreshSlots runs again.
                slotContainer.setVisibility(View.INVISIBLE);
                slotContainer.touchEnabled = false;
                slotWebView.clearFocus();
                slotWebView.stopLoading();
                slotWebView.onPause();
                ((AtomicBoolean) mountState.store.closed).set(true);
                // reportProgress picks up the new title as the stage code.
                reportProgress();
            }
        }
    }

    /**
     * Removes the timeout that refreshSlots posted for a visible frame, and forgets which frame it
     * watched, so that refreshSlots will post a fresh timeout next time.
     */
    public final void cancelPendingTimeout(MountState mountState) {
        TimeoutRunnable activeNode = mountState.activeNode;
        if (activeNode != null) {
            this.mainHandler.removeCallbacks(activeNode);
        }
        mountState.activeNode = null;
        mountState.focusNode = null;
    }

    /**
     * Tears down a slot once, guarded by focused, which also makes isCurrent false from here on.
     * It does not remove the slot from the slots map; callers do that. When alreadyStopped is
     * true, the stopLoading and onPause calls are skipped.
     */
    public final void destroySlot(MountState mountState, boolean alreadyStopped) {
        CanvasWebView slotWebView = mountState.listener;
        ClippedFrameLayout slotContainer = mountState.options;
        if (!mountState.focused) {
            mountState.focused = true;
            TicketLock builder = mountState.builder;
            if (!builder.closed) {
                builder.closed = true;
                PendingState tracker = builder.queue;
                tracker.flag = true;
                tracker.first = null;
                tracker.second = null;
                tracker.third = null;
                builder.active = null;
                builder.granted = null;
                builder.last = null;
                builder.tail = null;
                builder.pending = null;
            }
            ((AtomicBoolean) mountState.store.closed).set(true);
            // Clearing drawCallback stops any draws after teardown from calling back into this
            // view.
            slotWebView.drawCallback = null;
            cancelPendingTimeout(mountState);
            LayoutChangeListener cursor = mountState.cursor;
            if (cursor != null) {
                slotWebView.removeOnLayoutChangeListener(cursor);
            }
            mountState.cursor = null;
            LoadTimeoutRunnable rootNode = mountState.rootNode;
            if (rootNode != null) {
                this.mainHandler.removeCallbacks(rootNode);
            }
            TimeoutRunnable lastNode = mountState.lastNode;
            if (lastNode != null) {
                this.mainHandler.removeCallbacks(lastNode);
            }
            if (!alreadyStopped) {
                slotWebView.stopLoading();
                slotWebView.onPause();
            }
            slotWebView.clearFocus();
            boolean webViewCompatState = v5.e_2.a;
            if (!w5.k_2.c.b()) {
                throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
            }
            // Removes the listener registered in createSlot under the same name, before the web
            // view is detached and destroyed.
            v5.e_2.b(slotWebView).a.removeWebMessageListener("canvasHtmlStatus");
            // The web view is detached from its container, the container from this view, and only
            // then is the web view destroyed.
            slotContainer.removeView(slotWebView);
            removeView(slotContainer);
            slotWebView.destroy();
        }
    }

    /**
     * Returns a slot to an unplaced state without failing it. It closes the queue's pending
     * placement if there is one, clears locked and startNode, cancels the visible-frame timeout,
     * and hides and unfocuses the slot. A queue that is already closed counts as
     * HTML_LAYOUT_FAILED through failSlot, and the reset steps are then skipped.
     */
    public final void resetSlot(MountState mountState) {
        try {
            TicketLock builder = mountState.builder;
            if (!builder.closed) {
                if (builder.pending != null) {
                    builder.close();
                    builder.pending = null;
                }
            } else {
                throw new IllegalStateException("HTML_CLOSED");
            }
        } catch (IllegalStateException e) {
            failSlot(mountState, "HTML_LAYOUT_FAILED");
            return;
        }
        mountState.locked = false;
        mountState.startNode = null;
        cancelPendingTimeout(mountState);
        setVisibleFlag(mountState.options, false);
        setSlotFocusable(mountState, false);
    }

    public final void reportWarning(MountState mountState, String warning) {
        // The visited set lets each distinct warning be logged only once per slot; warnings for
        // slots that are no longer current are dropped.
        if (isCurrent(mountState) && mountState.visited.add(warning)) {
            Log.w("CanvasHTML", warning);
        }
    }

    /**
     * Must be called on the main thread or it throws HTML_MAIN_THREAD_REQUIRED; once the view is
     * released, the call does nothing. The listener is replaced on every call, before any other
     * work.
     */
    public final void setContent(CanvasConfig canvasConfig, String activeSlotId, g_2 progressListener) {
        Handler handler = this.mainHandler;
        if (Objects.equals(Looper.myLooper(), Looper.getMainLooper())) {
            if (!this.released) {
                this.listener = progressListener;
                HashMap<String, a9.i> errors2 = this.errors;
                LinkedHashMap<String, MountState> slots2 = this.slots;
                // A null config tears down every slot and clears the errors and the render order,
                // so the next config starts from nothing.
                if (canvasConfig == null) {
                    this.currentState = null;
                    this.activeSlotId = null;
                    for (MountState mountState : (List<MountState>) b9.n_2.v0(slots2.values())) {
                        destroySlot(mountState, false);
                    }
                    slots2.clear();
                    errors2.clear();
                    this.renderOrder = b9.u_2.f;
                    return;
                }
                String configId = (String) canvasConfig.id;
                List<RenderItem> list = (List<RenderItem>) canvasConfig.slots;
                CanvasConfig canvasConfig2 = this.currentState;
                // A different config id discards every slot and error. currentState is nulled
                // first, so isCurrent is false for all slots during the teardown.
                if (!Objects.equals(canvasConfig2 != null ? (String) canvasConfig2.id : null, configId)) {
                    this.currentState = null;
                    for (MountState mountState2 : (List<MountState>) b9.n_2.v0(slots2.values())) {
                        destroySlot(mountState2, false);
                    }
                    slots2.clear();
                    errors2.clear();
                }
                this.currentState = canvasConfig;
                this.activeSlotId = activeSlotId;
                int capacity = b9.y_2.E(b9.o_2.Y(list));
                // Specs are indexed by nodeId, with a capacity of at least 16; when two specs
                // share an id, the later one wins here.
                LinkedHashMap<String, RenderItem> specsById = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                for (RenderItem spec : list) {
                    specsById.put(spec.nodeId, spec);
                }
                // Forget failures of slots that are gone or changed version
                Set<Map.Entry<String, a9.i>> entrySet = errors2.entrySet();
                Iterator<Map.Entry<String, a9.i>> iterator = entrySet.iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, a9.i> next = iterator.next();
                    String key = next.getKey();
                    a9.i failure = next.getValue();
                    RenderItem slot = specsById.get(key);
                    // For example, an error recorded at generation 2 is dropped when the spec now
                    // carries generation 3, so the slot is retried below.
                    if (!(slot != null && slot.sourceGeneration == ((Number) failure.f).longValue())) {
                        iterator.remove();
                    }
                }
                // A slot is kept only when its id, generation and source string all still match.
                // For example, the same generation with a new source is destroyed here and
                // recreated in the next loop.
                for (MountState mountState4 : (List<MountState>) b9.n_2.v0(slots2.values())) {
                    RenderItem slotSpec = mountState4.parent;
                    RenderItem slotSpec2 = specsById.get(slotSpec.nodeId);
                    if (!(slotSpec2 != null && slotSpec2.sourceGeneration == slotSpec.sourceGeneration && slotSpec2.source.source.equals(slotSpec.source.source))) {
                        slots2.remove(slotSpec.nodeId);
                        destroySlot(mountState4, false);
                    }
                }
                for (RenderItem slotSpec3 : list) {
                    String slotId = slotSpec3.nodeId;
                    boolean isVisible = slotSpec3.visible;
                    MountState mountState = slots2.get(slotId);
                    // Creation happens only for visible specs that have no standing error; hidden
                    // specs never get a web view.
                    if (mountState == null && isVisible && !errors2.containsKey(slotId)) {
                        try {
                            mountState = createSlot(slotSpec3, configId);
                            slots2.put(slotId, mountState);
                            addView(mountState.options);
                        } catch (Exception e) {
                            // mountState is non-null here only when addView threw after the slot
                            // was put in the map, so that half-added slot is removed and
                            // destroyed.
                            if (mountState != null) {
                                slots2.remove(slotId);
                                destroySlot(mountState, false);
                            }
                            // The error keeps the spec's generation, so it lapses when the
                            // generation changes. The code is HTML_WEB_MESSAGE_UNSUPPORTED when
                            // that was createSlot's message, and HTML_VIEW_UNAVAILABLE for any
                            // other failure.
                            errors2.put(slotId, new a9.i(Long.valueOf(slotSpec3.sourceGeneration), Objects.equals(e.getMessage(), "HTML_WEB_MESSAGE_UNSUPPORTED") ? "HTML_WEB_MESSAGE_UNSUPPORTED" : "HTML_VIEW_UNAVAILABLE"));
                            continue;
                        }
                    }
                    if (mountState != null) {
                        CanvasWebView slotWebView = mountState.listener;
                        ClippedFrameLayout slotContainer = mountState.options;
                        TicketLock layoutQueue = mountState.builder;
                        // current is refreshed on every pass; refreshSlots and applyCanvasScale
                        // read visibility from it.
                        mountState.current = slotSpec3;
                        // A hidden or failed slot is hidden and unfocused, and is reset only when
                        // it has not failed. enabled records the last pause state, so onPause runs
                        // only on a change.
                        if (!isVisible || mountState.title != null) {
                            if (!isVisible && mountState.title == null) {
                                resetSlot(mountState);
                            }
                            setVisibleFlag(slotContainer, false);
                            setSlotFocusable(mountState, false);
                            if (!Objects.equals(mountState.enabled, Boolean.FALSE)) {
                                mountState.enabled = Boolean.FALSE;
                                slotWebView.onPause();
                            }
                        } else {
                            ContentMetrics contentLayout;
                            try {
                                // Measuring content size against screen density can reject a size.
                                // The slot then gets label HTML_CONTENT_LAYOUT_UNSUPPORTED and is
                                // reset, and its load timeout is cancelled, but it is not
                                // destroyed.
                                contentLayout = PlacementCalculator.measure(slotSpec3.width, slotSpec3.height, getResources().getDisplayMetrics().density);
                            } catch (IllegalArgumentException e4) {
                                mountState.label = "HTML_CONTENT_LAYOUT_UNSUPPORTED";
                                resetSlot(mountState);
                                LoadTimeoutRunnable rootNode = mountState.rootNode;
                                if (rootNode != null) {
                                    handler.removeCallbacks(rootNode);
                                }
                                mountState.rootNode = null;
                                continue;
                            }
                            NativeHtmlPlacement startNode;
                            try {
                                // A missing clip or rect is treated the same way as an unsupported
                                // content size.
                                Bounds screenViewport = slotSpec3.clip;
                                if (screenViewport == null) {
                                    throw new IllegalArgumentException("Required value was null.");
                                }
                                Bounds contentBox = slotSpec3.rect;
                                if (contentBox == null) {
                                    throw new IllegalArgumentException("Required value was null.");
                                }
                                startNode = PlacementCalculator.place(contentLayout, screenViewport, contentBox, slotSpec3.opacity);
                            } catch (IllegalArgumentException e4) {
                                mountState.label = "HTML_CONTENT_LAYOUT_UNSUPPORTED";
                                resetSlot(mountState);
                                LoadTimeoutRunnable rootNode = mountState.rootNode;
                                if (rootNode != null) {
                                    handler.removeCallbacks(rootNode);
                                }
                                mountState.rootNode = null;
                                continue;
                            }
                            // A successful placement clears label, so a slot that was unsupported
                            // before recovers.
                            mountState.label = null;
                            mountState.startNode = startNode;
                            boolean sameLayout;
                            try {
                                if (layoutQueue.closed) {
                                    throw new IllegalStateException("HTML_CLOSED");
                                }
                                NativeHtmlPlacement openedNode = layoutQueue.pending;
                                // The new placement is compared by content with the queue's
                                // pending one. A change closes the old placement and hides the
                                // slot, since locked becomes false, until the new layout is
                                // confirmed. The same content keeps the slot visible.
                                sameLayout = Objects.equals(openedNode != null ? openedNode.content : null, startNode.content);
                                if (!sameLayout) {
                                    layoutQueue.close();
                                }
                                layoutQueue.pending = startNode;
                            } catch (IllegalStateException e3) {
                                failSlot(mountState, "HTML_LAYOUT_FAILED");
                                continue;
                            }
                            if (!sameLayout) {
                                mountState.locked = false;
                                setVisibleFlag(slotContainer, false);
                                setSlotFocusable(mountState, false);
                            }
                            // When the queue has no active frame, or its granted frame is the last
                            // one, and that last frame is the newest (its id equals counter) with
                            // a matching layout, the geometry is applied at once.
                            if (!layoutQueue.closed && (layoutQueue.active == null || layoutQueue.granted == layoutQueue.last)) {
                                PlacementRequest last = layoutQueue.last;
                                if (last != null && last.id == layoutQueue.counter && last.placement.isSameLayout(startNode)) {
                                    applyLayout(mountState, startNode);
                                }
                            }
                            if (isCurrent(mountState) && mountState.title == null) {
                                // A 20 s load timeout is posted only once, while the slot has not
                                // yet expanded.
                                if (!mountState.expanded && mountState.rootNode == null) {
                                    LoadTimeoutRunnable loadTimeoutRunnable = new LoadTimeoutRunnable(this, mountState);
                                    mountState.rootNode = loadTimeoutRunnable;
                                    handler.postDelayed(loadTimeoutRunnable, 20000L);
                                }
                                // closed is set when navigation starts, so later passes try to
                                // mount instead of loading the page again.
                                if (mountState.closed) {
                                    mountWhenReady(mountState);
                                } else {
                                    // When issue returns null, no navigation starts on this pass;
                                    // closed stays false, so the next setContent tries again.
                                    PlacementRequest frame = layoutQueue.issue();
                                    if (frame != null) {
                                        mountState.closed = true;
                                        try {
                                            // The native geometry is set before loadUrl, so the
                                            // page's first layout already uses the frame's
                                            // viewport.
                                            applyFrameSize(mountState, frame);
                                            applyLayout(mountState, frame.placement);
                                            slotWebView.loadUrl((String) mountState.store.indexUrl);
                                        } catch (Exception e2) {
                                            // Any failure to start loading marks the slot as
                                            // failed with HTML_NAVIGATION_FAILED.
                                            failSlot(mountState, "HTML_NAVIGATION_FAILED");
                                        }
                                    }
                                }
                            }
                            // An already mounted slot gets the newest frame pushed into its page.
                            if (mountState.expanded) {
                                applyCanvasScale(mountState);
                            }
                        }
                    }
                }
                // Containers are collected in spec order, skipping specs that have no slot.
                // Calling bringToFront on each in turn leaves the last spec on top.
                ArrayList<ClippedFrameLayout> map = new ArrayList<>();
                for (RenderItem slotSpec4 : list) {
                    MountState mountState5 = slots2.get(slotSpec4.nodeId);
                    ClippedFrameLayout it2 = mountState5 != null ? mountState5.options : null;
                    if (it2 != null) {
                        map.add(it2);
                    }
                }
                if (!map.equals(this.renderOrder)) {
                    Iterator<ClippedFrameLayout> it3 = map.iterator();
                    while (it3.hasNext()) {
                        it3.next().bringToFront();
                    }
                    this.renderOrder = map;
                }
                // With reconciliation done, visibility, focus and pause state are refreshed, then
                // progress is reported.
                refreshSlots();
                reportProgress();
                return;
            }
            return;
        }
        throw new IllegalStateException("HTML_MAIN_THREAD_REQUIRED");
    }

    public final void refreshVisibility() {
        // A window visibility of 0 is VISIBLE; isShown also requires every ancestor to be visible.
        this.visibleToUser = isAttachedToWindow() && getWindowVisibility() == 0 && isShown();
        refreshSlots();
        // reportProgress is silent while the view is hidden, so it is called only once the view is
        // visible.
        if (this.visibleToUser) {
            reportProgress();
        }
    }

    /**
     * Recomputes each slot from the shared flags. A slot is shown when the host is visible, the
     * spec is visible, the slot is locked, and there is no failure or label. It is focusable only
     * when shown, the queue has a pending frame and the slot is the active one. It is resumed
     * whenever the host and spec are visible and the slot has not failed, even while unlocked, so
     * pages can keep loading while hidden.
     */
    public final void refreshSlots() {
        int wasVisible;
        for (MountState mountState : this.slots.values()) {
            MountState mountState2 = mountState;
            CanvasWebView slotWebView = mountState2.listener;
            ClippedFrameLayout options = mountState2.options;
            TicketLock layoutQueue = mountState2.builder;
            boolean active = true;
            boolean shown = this.visibleToUser && mountState2.current.visible && mountState2.locked && mountState2.title == null && mountState2.label == null;
            if (options.getVisibility() == 0) {
                wasVisible = 1;
            } else {
                wasVisible = 0;
            }
            setVisibleFlag(options, shown);
            // The web view is invalidated only on the change from hidden to shown, when a frame
            // has been granted, so its first visible draw is fresh.
            if (shown && wasVisible == 0 && layoutQueue.granted != null) {
                slotWebView.invalidate();
            }
            setSlotFocusable(mountState2, shown && layoutQueue.hasPending() && Objects.equals(this.activeSlotId, mountState2.parent.nodeId));
            if (!this.visibleToUser || !mountState2.current.visible || mountState2.title != null) {
                active = false;
            }
            if (!Objects.equals(mountState2.enabled, Boolean.valueOf(active))) {
                mountState2.enabled = Boolean.valueOf(active);
                if (active) {
                    slotWebView.onResume();
                } else {
                    slotWebView.onPause();
                }
            }
            PlacementRequest layoutFrame = layoutQueue.granted;
            // A timeout runs only while the slot is shown with a granted frame that passes
            // isGranted; otherwise any pending one is cancelled.
            if (!shown || layoutFrame == null || !layoutQueue.isGranted(layoutFrame)) {
                cancelPendingTimeout(mountState2);
            } else if (!(mountState2.focusNode == layoutFrame)) {
                cancelPendingTimeout(mountState2);
                TimeoutRunnable runnable = new TimeoutRunnable(mountState2, layoutFrame, this);
                mountState2.focusNode = layoutFrame;
                mountState2.activeNode = runnable;
                this.mainHandler.postDelayed(runnable, 5000L);
            }
        }
    }

    /**
     * Reports progress for the current config, but only when not released and visible. The stage
     * is chosen by priority: the first admissionReason among all specs, then the first visible
     * slot's failure title, then its label, then a standing error code. For example, with 3
     * visible specs, 2 ready and 1 failed with HTML_MOUNT_TIMEOUT, the listener receives that
     * code, 2 and 3.
     */
    public final void reportProgress() {
        String stageCode;
        String requiredSlot;
        CanvasConfig canvasConfig = this.currentState;
        if (canvasConfig != null) {
            List<RenderItem> specs = (List<RenderItem>) canvasConfig.slots;
            if (!this.released && this.visibleToUser) {
                ArrayList<RenderItem> arrayList = new ArrayList<>();
                for (RenderItem spec : specs) {
                    if (spec.visible) {
                        arrayList.add(spec);
                    }
                }
                Iterator<RenderItem> it = specs.iterator();
                while (true) {
                    if (it.hasNext()) {
                        requiredSlot = it.next().admissionReason;
                        if (requiredSlot != null) {
                            break;
                        }
                    } else {
                        requiredSlot = null;
                        break;
                    }
                }
                String str = requiredSlot;
                if (str == null) {
                    Iterator<RenderItem> it2 = arrayList.iterator();
                    while (true) {
                        if (!it2.hasNext()) {
                            stageCode = null;
                            break;
                        }
                        MountState mountState = this.slots.get(it2.next().nodeId);
                        if ((mountState != null ? mountState.title : null) != null) {
                            stageCode = mountState.title;
                            break;
                        }
                    }
                    if (stageCode == null) {
                        Iterator<RenderItem> it3 = arrayList.iterator();
                        while (true) {
                            if (!it3.hasNext()) {
                                stageCode = null;
                                break;
                            }
                            MountState mountState2 = this.slots.get(it3.next().nodeId);
                            if ((mountState2 != null ? mountState2.label : null) != null) {
                                stageCode = mountState2.label;
                                break;
                            }
                        }
                        if (stageCode == null) {
                            Iterator<RenderItem> it4 = arrayList.iterator();
                            while (true) {
                                if (!it4.hasNext()) {
                                    stageCode = null;
                                    break;
                                }
                                a9.i failure = this.errors.get(it4.next().nodeId);
                                stageCode = failure != null ? (String) failure.g : null;
                                if (stageCode != null) {
                                    break;
                                }
                            }
                        }
                    }
                } else {
                    stageCode = str;
                }
                int slotCount = arrayList.size();
                int readySlotCount = 0;
                if (!arrayList.isEmpty()) {
                    Iterator<RenderItem> it5 = arrayList.iterator();
                    while (it5.hasNext()) {
                        MountState mountState3 = this.slots.get(it5.next().nodeId);
                        // A slot counts as ready when it exists, has expanded, its queue has a
                        // pending frame, and it has neither a failure nor a label.
                        boolean ready = mountState3 != null && mountState3.expanded && mountState3.builder.hasPending() && mountState3.title == null && mountState3.label == null;
                        if (ready && (readySlotCount = readySlotCount + 1) < 0) {
                            bb.b_2.U();
                            throw null;
                        }
                    }
                }
                g_2 progressListener = this.listener;
                if (progressListener != null) {
                    progressListener.l((String) canvasConfig.id, stageCode, readySlotCount, slotCount);
                }
            }
        }
    }

    /**
     * touchEnabled is always written. Focus and accessibility change only when the stored visible
     * value differs, and a null value also counts as a change. 0 is
     * IMPORTANT_FOR_ACCESSIBILITY_AUTO, and 4 is NO_HIDE_DESCENDANTS, which hides the whole page
     * from accessibility services.
     */
    public static void setSlotFocusable(MountState mountState, boolean focusable) {
        ClippedFrameLayout options = mountState.options;
        CanvasWebView slotWebView = mountState.listener;
        options.touchEnabled = focusable;
        if (!Objects.equals(mountState.visible, Boolean.valueOf(focusable))) {
            mountState.visible = Boolean.valueOf(focusable);
            slotWebView.setFocusable(focusable);
            slotWebView.setFocusableInTouchMode(focusable);
            slotWebView.setImportantForAccessibility(focusable ? 0 : 4);
        }
        // A slot that loses focusability also drops any focus it holds, so keys cannot keep
        // reaching a hidden page.
        if (!focusable && slotWebView.hasFocus()) {
            slotWebView.clearFocus();
        }
    }

    /**
     * Sizes the web view to the frame's viewport, for example 800x600. New layout params are set
     * only when either dimension differs, which avoids extra layout requests.
     */
    public static void applyFrameSize(MountState mountState, PlacementRequest layoutFrame) {
        NativeHtmlPlacement placementResult = layoutFrame.placement;
        CanvasWebView slotWebView = mountState.listener;
        ViewGroup.LayoutParams layoutParams = slotWebView.getLayoutParams();
        if (layoutParams != null && layoutParams.width == placementResult.viewportWidth) {
            ViewGroup.LayoutParams layoutParams2 = slotWebView.getLayoutParams();
            if (layoutParams2 != null && layoutParams2.height == placementResult.viewportHeight) {
                return;
            }
        }
        slotWebView.setLayoutParams(new FrameLayout.LayoutParams(placementResult.viewportWidth, placementResult.viewportHeight));
    }

    /**
     * Switches between VISIBLE (0) and INVISIBLE (4). INVISIBLE keeps the view in layout, unlike
     * GONE, so a hidden web view keeps its measured size. The setter runs only on a change.
     */
    public static void setVisibleFlag(View view, boolean visible) {
        int targetVisibility;
        if (visible) {
            targetVisibility = 0;
        } else {
            targetVisibility = 4;
        }
        if (view.getVisibility() != targetVisibility) {
            view.setVisibility(targetVisibility);
        }
    }

    @Override
    public final void onAttachedToWindow() {
        // super runs first so that isAttachedToWindow already returns true inside
        // refreshVisibility.
        super.onAttachedToWindow();
        refreshVisibility();
    }

    @Override
    public final void onDetachedFromWindow() {
        // visibleToUser is cleared before super detaches the view, so slots are hidden and paused
        // while they are still attached.
        this.visibleToUser = false;
        refreshSlots();
        super.onDetachedFromWindow();
    }

    @Override
    public final void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // The visibilityEnabled guard skips callbacks that arrive before construction has
        // finished.
        if (this.visibilityEnabled) {
            refreshVisibility();
        }
    }

    @Override
    public final void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // The same construction guard applies to window visibility changes.
        if (this.visibilityEnabled) {
            refreshVisibility();
        }
    }
}
