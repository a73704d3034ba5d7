/*
 * Sits between the canvas view and the renderer for DocumentSession. Main-thread calls (drawing
 * contacts, ink, the vector pen, select presses) post work tagged with activeSurfaceId to one
 * single-thread worker through dispatcher. Before the worker touches the renderer or the document,
 * it re-checks freshness through isNodeCurrent, isOwnerCurrent, gestureSession, isLockCurrent or
 * isAttemptCurrent. Edits made during live input use gesture transactions through runCommand:
 * begin, preview with a rising sequence, then commit or cancel. previewToken tracks preview nodes,
 * and activeToken tracks selection moves and the vector pen. Results reach DocumentSession.uiState
 * through compare-and-set retry loops, so a concurrent update is retried on top of, not lost.
 */
package app.canvas;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.AndroidViewModel;

import com.dalreto.canvas.SpatialNative;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.resource.ComponentFactory;
import app.tasks.ResultDispatcher;
import app.work.compat.CanvasConfig;
import kotlin.jvm.internal.Intrinsics;

/**
 * The surface and ink half of the native canvas's document session (DocumentSession extends it):
 * the view's surface and viewport, the renderer worker and its queries, the frame's renderer sync,
 * ink contacts and the ink controller, the drawing contacts of the shape tools and their preview
 * nodes, and the selection and vector-pen input the view hands over. The document itself (state,
 * handle, revision, page, commands, saving) is DocumentSession's.
 */
public abstract class CanvasSurfaceSession extends AndroidViewModel {
    /** Surface generation of the view's current SurfaceTexture (-1 once the worker is closed). */
    public long activeSurfaceId;
    /** The view's SurfaceTextures by surface generation, until each is destroyed. */
    public final ConcurrentHashMap surfaces = new ConcurrentHashMap();
    /** Viewport width, height and epoch (a9.o_2); the epoch changes with every size change. */
    public final AtomicReference viewportSize = new AtomicReference(new a9.o_2(0, 0, 0L));
    /** The renderer the frames use (0 when none is bound). */
    public long activeRendererId;
    /** The renderer worker: one thread owns the current surface's renderer and runs the frame's work. */
    public final ResultDispatcher dispatcher;
    /** Presents a frame: (renderer, width, height, camera JSON bytes) -> rendererPresent's reply. */
    public final p9.g_2 clock = new SpatialRendererLambda(0);
    /** Timing tag handed to the ink controller and the frame's work. */
    public final InkCodec cameraToken = new InkCodec();
    /** Tells worker work whether its renderer handle is still the current one. */
    public final RendererCheck isNodeCurrent = new RendererCheck(this);
    /** The ink run executor (seal and preview jobs) and the ink controller, made on first use. */
    public final a9.f_2 executorState = new a9.f_2(() -> Executors.newSingleThreadExecutor(new NamedThreadFactory(3)));
    /**
     * Created on first use from SessionCommand 5. releaseRenderer checks isInitialized, so
     * unbinding never builds the controller just to retire a renderer.
     */
    public final a9.f_2 nativeRenderer;
    /** Set while an ink wake-up is posted to the main thread. */
    public final AtomicBoolean drainScheduled = new AtomicBoolean();
    /**
     * Posts the ink wake-up of scheduleDrain onto the main thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Checked first by openInkContact, beginVectorStroke and startSelectionGesture, the calls that
     * start input from the view.
     */
    public final ThreadGuard threadGuard = new ThreadGuard();
    /** The drawing contact the view has open, and the one it finished last. */
    public final AtomicReference activeContactInput = new AtomicReference();
    public final AtomicReference lastContactInput = new AtomicReference();
    /** The drawing contact whose preview node is in the document (worker side). */
    public DrawingInput activeInput;
    /** Id of the preview node being drawn (blank when none). */
    public String isPreviewCurrent = "";
    /** Gesture transaction of the preview node, and its preview sequence. */
    public long previewToken;
    /**
     * Shared by preview nodes and selection moves. clearPendingCommit and
     * discardSelectionIfCurrent also reset it when they cancel a move.
     */
    public long previewSequence;
    /** Gesture transaction of a selection move or a vector pen (0 when none). */
    public long activeToken;
    /** The pending selection request of the select tool, guarded by itself. */
    public final PendingRequest selectionGate = new PendingRequest();
    /** The node ids a drag moves (the tapped or marquee selection). */
    public List syncRenderer = new ArrayList();
    /** Vector-pen input queue. */
    public final ConnectionPool connectionPool = new ConnectionPool();
    /** The document stamp of the last renderer sync ({revision, gestureToken, previewSequence}). */
    public String stamp = "";
    /** The inline images registered with the renderer, and the scope (document generation and page) they are for. */
    public final resources.ResourceCache resourceCache = new resources.ResourceCache(new PageNeedsLoader(), new ValueFactoryC(22));
    /**
     * Written by renderFrame as the generation and page joined by a colon, for example "4:page-1".
     */
    public String scopeId = "";
    /** The ink publication into an embedded HTML presentation in flight (null when none). */
    public ProofToken proofToken;
    /** The last ink stamp handed to the HTML host, and the lookup waiting for it. */
    public String lastContactJson;
    public Object pendingLookup;
    /** The initial camera fit of a newly loaded document. */
    public final app.gesture.GestureTracker gestureTracker = new app.gesture.GestureTracker(4);
    /**
     * The document generation the initial fit was last requested for. renderFrame requests a new
     * fit only when session.generation differs.
     */
    public long fittedGeneration;
    /** The ink view of the current surface, camera and size. */
    public ContactView inkView;
    /**
     * Raised for each new ContactView, so every rebuilt ink view gets a fresh generation number.
     */
    public long inkViewGeneration;

    protected CanvasSurfaceSession(Application application) {
        super(application);
        // The worker thread is created here and owned by dispatcher. A single-thread executor runs
        // the session's renderer work one task at a time, in posting order.
        ExecutorService worker = Executors.newSingleThreadExecutor(new NamedThreadFactory(2));
        // Worker failures are routed to onError through the method reference.
        this.dispatcher = new ResultDispatcher(worker,
                new app.coroutines.DispatchLambda(1, this, DocumentSession.class, "onError", "onError(Ljava/lang/Throwable;)V", 0, 0, 8),
                new RendererStateLambda(self(), 1));
        this.nativeRenderer = new a9.f_2(new SessionCommand(self(), 5));
    }

    private DocumentSession self() {
        // Every subclass must be a DocumentSession; otherwise this cast throws ClassCastException,
        // and every method below relies on it.
        return (DocumentSession) this;
    }

    // ---- surface, viewport and renderer ----

    /** A new viewport size: the epoch moves on so work tied to the old size can tell. */
    public final void setViewportSize(int width, int height) {
        a9.o_2 current = (a9.o_2) viewportSize.get();
        // Example: a viewport of (800, 600, epoch 3) resized to 1024 x 768 becomes (1024, 768, 4).
        // The epoch rises on every call, even with an unchanged size.
        viewportSize.set(new a9.o_2(width, height, ((Number) current.h).longValue() + 1L));
    }

    /** The camera owner of the current document state on the current surface and viewport. */
    public static NativeCameraOwner cameraParams(DocumentSession session) {
        EditorUiState state = (EditorUiState) session.uiState.getValue();
        a9.o_2 size = (a9.o_2) session.viewportSize.get();
        // Captures generation, revision, page, surface and viewport epoch at once, with a null
        // page sent as the empty string. isLockCurrent later compares a gesture built from it by
        // documentGeneration and page.
        return new NativeCameraOwner(state.documentGeneration, state.revision, state.page == null ? "" : state.page,
                session.activeSurfaceId, ((Number) size.h).longValue(), ((Number) size.f).intValue(), ((Number) size.g).intValue());
    }

    /** Turns on embedded (HTML) content for a freshly attached renderer. */
    public static void enableEmbedded(DocumentSession session, long renderer) {
        SpatialNative.INSTANCE.result(SpatialNative.rendererEnableEmbeddedContent(renderer));
    }

    /** The $default form: unbinds the renderer of the surface going away. */
    public static void releaseRenderer(DocumentSession session, int mask) {
        // mask is not read; the call always unbinds.
        session.releaseRenderer();
    }

    /**
     * Unbinds the frames' renderer: ink bound to it is retired. The worker closes the handle itself
     * when its surface goes away or a new one is attached.
     */
    public final void releaseRenderer() {
        long renderer = activeRendererId;
        // The id is cleared before the retire, so frame work that reads activeRendererId afterward
        // sees no renderer. Dropping inkView makes the next ensureInkView build a fresh view.
        activeRendererId = 0L;
        inkView = null;
        // Retires only a bound renderer (a non-zero id), and only when the ink controller already
        // exists.
        if (renderer != 0L && nativeRenderer.isInitialized()) {
            ((NativeRenderer) nativeRenderer.getValue()).retireRenderer(renderer, 0L);
        }
    }

    /** The $default form: the frames' renderer closed, so the ink view and document stamp it had no longer hold. */
    public static void invalidate(DocumentSession session, int mask) {
        // mask is not read. The emptied stamp makes isAttemptCurrent fail for any fit attempt
        // against the old renderer until renderFrame records a new stamp.
        session.inkView = null;
        session.stamp = "";
    }

    /** A renderer was attached for the current surface (worker thread, RendererStateLambda 3/4/6). */
    public final void bindRenderer(long renderer, Object unused) {
        // Only records the id; unused is not read.
        activeRendererId = renderer;
    }

    /** The worker failed: the canvas shows the error. */
    public final void onError(Throwable error) {
        String message = DocumentSession.describeError(error);
        da.h0_2 state = self().uiState;
        Object current;
        // If another writer changed uiState between the read and h, the compare-and-set fails and
        // the copy is rebuilt from the newer value, so no concurrent change is lost.
        do {
            current = state.getValue();
        } while (!state.h(current, EditorUiState.copy((EditorUiState) current, false, false, 0L, null, message, null, null, false, null,
                false, false, false, false, 0L, null, null, null, null, null, null, null, null, 0.0, 0L, null, false, null, null,
                null, null, null, null, null, false, null, null, null, null, null, null, null, 0, null, null, null, null, null, -65, 131071)));
    }

    /** Editing may start now: an open, ready document with no text draft, authoring or gesture in flight. */
    public static boolean canEditNow(DocumentSession session) {
        EditorUiState state = (EditorUiState) session.uiState.getValue();
        // A currentScope of 0 means no document handle is open. A non-zero activeToken means a
        // selection move or vector-pen transaction is open, and either one blocks editing.
        return !session.disposed.get() && session.currentScope != 0L && state.ready && state.documentReady && !state.authoring
                && state.textDraft == null && session.activeToken == 0L;
    }

    /**
     * The initial camera fit attempt still applies: same renderer, document handle and stamp, and
     * the fit it was made for is still the pending one.
     */
    public static boolean isAttemptCurrent(DocumentSession session, long renderer, long scope, String stamp, CanvasConfig attempt) {
        // pendingFit is compared by identity, so an attempt made for a fit that renderFrame has
        // since replaced fails even if the values are equal. After invalidate, the empty stamp no
        // longer matches the attempt's stamp.
        return !session.disposed.get() && session.isNodeCurrent.test(renderer) && session.currentScope == scope
                && stamp.equals(session.stamp) && session.gestureTracker.pendingFit == attempt.pending;
    }

    /** The document state input is for: generation, revision and page of the shown state. */
    public final ChangeToken currentDocKey() {
        EditorUiState state = (EditorUiState) self().uiState.getValue();
        // Null when the document is not ready or has no page. Callers treat null as having no
        // valid owner, and isOwnerCurrent then fails because no owner equals null.
        if (!state.documentReady || state.page == null) {
            return null;
        }
        return new ChangeToken(state.documentGeneration, state.revision, state.page);
    }

    /** Input made for owner still applies to the current document state. */
    public final boolean isOwnerCurrent(NativeInputOwner owner) {
        // Also false once the session is disposed, whatever the owner holds.
        return owner != null && !self().disposed.get() && owner.equals(currentDocKey());
    }

    // ---- per frame: renderer sync and queries (worker thread) ----

    /**
     * Brings the renderer up to the document before the frame's queries and present: records the
     * document stamp of the page and registers the page's inline PNG images with the renderer. A
     * document shown for the first time also gets its initial camera fit requested.
     */
    public final void renderFrame(long renderer, ProofToken proof) {
        DocumentSession session = self();
        long scope = session.currentScope;
        // Nothing is synced without an open document handle or a bound renderer.
        if (scope == 0L || renderer == 0L) {
            return;
        }
        String page = session.pageId;
        // The needs loader is called with the handle and the page and returns JSON. Its "stamp"
        // object is recorded as this frame's document stamp.
        JSONObject needs = (JSONObject) ((p9.e_2) resourceCache.needsLoader).e(Long.valueOf(scope), page);
        try {
            // A reply without a stamp object fails the frame with IllegalStateException instead of
            // keeping the old stamp.
            stamp = needs.getJSONObject("stamp").toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        // Requested once per document generation: the first frame of a newly loaded document sets
        // the pending fit, and later frames of the same generation skip it.
        if (fittedGeneration != session.generation) {
            fittedGeneration = session.generation;
            synchronized (gestureTracker) {
                // A new HeaderReader object is made each time, so the identity test in
                // isAttemptCurrent rejects attempts made for an earlier fit.
                gestureTracker.pendingFit = new HeaderReader(session.beginCameraGesture.snapshot().generation,
                        new PageOwner(session.generation, session.revision, page));
            }
        }
        // The stamp is captured before the image sync starts. FreshnessCheck receives it with the
        // renderer and handle, so the sync can tell when a later frame has moved the stamp on.
        String expected = stamp;
        scopeId = session.generation + ":" + page;
        new ImageResourceSync(session, renderer, new FreshnessCheck(session, renderer, scope, expected), 1).a();
    }

    /**
     * A renderer query for the given camera and viewport: the request is query plus camera,
     * cameraGeneration and viewport; the reply's data carries stamp, cameraGeneration and result.
     */
    public final JSONObject queryRenderer(long renderer, JSONObject query, int width, int height, String cameraJson, long cameraGeneration) throws JSONException {
        // The query is copied by a text round trip, so the caller's object is never changed.
        // Example: {"op":"unproject",...} with an 800 x 600 viewport and camera generation 7
        // becomes the same object plus "camera", "cameraGeneration":7 and "viewport":[800,600].
        // cameraJson must parse as a JSON object.
        JSONObject request = new JSONObject(query.toString()).put("camera", new JSONObject(cameraJson))
                .put("cameraGeneration", cameraGeneration).put("viewport", new JSONArray().put(width).put(height));
        // The request is sent as UTF-8 bytes together with the current document handle, and the
        // native reply is passed through SpatialNative.result.
        return SpatialNative.INSTANCE.result(SpatialNative.rendererQuery(renderer, self().currentScope, InkCodec.toUtf8Bytes(request)));
    }

    /** A renderer query with the current camera, for input made on page ownerId; a changed page is stale. */
    public static JSONObject queryRenderer(DocumentSession session, long renderer, JSONObject query, int width, int height, String ownerId) throws JSONException {
        // The page comes from the camera gesture's current id. Input made on another page throws
        // RENDERER_QUERY_STALE instead of querying with the wrong camera.
        if (!Intrinsics.areEqual(ownerId, session.beginCameraGesture.currentId())) {
            throw new IllegalStateException("RENDERER_QUERY_STALE");
        }
        // Camera JSON and generation come from one snapshot, so they always belong together.
        NativeCameraSnapshot camera = session.beginCameraGesture.snapshot();
        return session.queryRenderer(renderer, query, width, height, camera.json, camera.generation);
    }

    /** Screen points ({x, y} objects or [x, y]) to document points [x, y] on page ownerId. */
    public final JSONArray unprojectPoints(long renderer, JSONArray points, int width, int height, String ownerId) throws JSONException {
        JSONArray pixels = new JSONArray();
        // Example: [{"x":10,"y":20},[30,40]] becomes [[10,20],[30,40]]. Any element that is not an
        // object goes through unchanged.
        for (int i = 0; i < points.length(); i++) {
            Object point = points.get(i);
            if (point instanceof JSONObject) {
                JSONObject xy = (JSONObject) point;
                pixels.put(new JSONArray().put(xy.getDouble("x")).put(xy.getDouble("y")));
            } else {
                pixels.put(point);
            }
        }
        // The document points come back under "result"; a reply without it throws JSONException.
        return queryRenderer(self(), renderer, new JSONObject().put("op", "unproject").put("points", pixels), width, height, ownerId)
                .getJSONArray("result");
    }

    /** The ink view of a surface at a size with the current camera; it stays the same object while they do. */
    public final synchronized ContactView ensureInkView(long surface, int width, int height) {
        // Because the method is synchronized, two threads asking at once are served one after the
        // other, so no two views get the same generation.
        NativeCameraSnapshot camera = self().beginCameraGesture.snapshot();
        ContactView view = inkView;
        // Reuse needs all five values to match. The camera text is compared with equals, so a
        // camera that moved but kept its generation still gets a new view.
        if (view != null && view.contact.surfaceEpoch == surface && view.contact.width == width && view.contact.height == height
                && view.contact.cameraGeneration == camera.generation && view.camera.equals(camera.json)) {
            return view;
        }
        // Example: with inkViewGeneration at 4, a resize builds a view of generation 5 and stores
        // it as inkView.
        view = new ContactView(new InkContactView(++inkViewGeneration, camera.generation, surface, width, height), camera.json);
        inkView = view;
        return view;
    }

    // ---- embedded HTML content (html) ----

    /** The largest source an HTML slot mounts, in UTF-8 bytes. */
    public static final int HTML_SOURCE_LIMIT = 1048576;
    /** The sources of the HTML nodes seen so far by node id, with the generation each was given (worker thread). */
    public final java.util.HashMap<String, CacheEntry> htmlSources = new java.util.HashMap<>();
    /**
     * The counter behind the generations in htmlSources. It only grows, so a changed source never
     * reuses an old generation.
     */
    public long htmlSourceGeneration;

    /**
     * After a presented frame, the page's embedded HTML content (its DOM and IFRAME nodes, from the
     * renderer's embeddedPresentation) becomes the HTML host's presentation: one RenderItem a node, in
     * the renderer's order, with its CSS size, screen box, the canvas viewport as clip, and its
     * opacity; it is published (with the frame it was read for) only while a host view holds the HTML
     * host and only when it changed, so LoadingView keeps its slots between frames. A node's source
     * keeps its generation while it stays the same. A node without usable content or over the size
     * limit is not admitted (hidden, with the reason). A result for another page is dropped; any other
     * failure becomes the host's error. The callback (IndexedLambda 27) is not called: no caller shows
     * what it does.
     */
    public final void handleHtmlResult(long renderer, long surface, int width, int height, NativeCameraSnapshot camera, long timestamp,
            p9.c_2 callback) {
        DocumentSession session = self();
        EditorUiState state = (EditorUiState) session.uiState.getValue();
        // With no host view holding the HTML host, or no page, there is nothing to publish.
        String hostId = state.html.hostId;
        String page = state.page;
        if (hostId == null || page == null) {
            return;
        }
        // The presentation's owner, for example "3/page-1" for generation 3. A presentation for
        // another generation or page never counts as unchanged.
        String ownerKey = state.documentGeneration + "/" + page;
        CanvasConfig presentation;
        String error = null;
        try {
            // The known generations are sent with the fetch. An item may then omit its "node", and
            // the cached source is used instead.
            JSONObject known = new JSONObject();
            for (java.util.Map.Entry<String, CacheEntry> entry : htmlSources.entrySet()) {
                known.put(entry.getKey(), entry.getValue().generation);
            }
            JSONArray items = ((JSONObject) new EmbeddedPresentationFetcher(session, renderer, width, height, camera, page).invoke(known))
                    .getJSONObject("result").optJSONArray("items");
            Bounds viewport = new Bounds(0.0d, 0.0d, width, height);
            ArrayList<RenderItem> slots = new ArrayList<>();
            for (int i = 0; items != null && i < items.length(); i++) {
                JSONObject item = items.getJSONObject(i);
                String type = item.optString("type");
                // Only types in HtmlMountScript.VALUES become slots. Skipped items still use up
                // their index i, which each slot keeps as its order.
                if (!HtmlMountScript.VALUES.contains(type)) {
                    continue;
                }
                String nodeId = item.getString("nodeId");
                JSONObject node = item.optJSONObject("node");
                CacheEntry cached = htmlSources.get(nodeId);
                // There are three cases. No source at all gives an empty hidden slot with
                // generation 0. A source equal to the cached one keeps its generation and measured
                // size. A new or changed source gets the next generation and is measured and
                // cached. Example: an unchanged 2 MB source keeps generation 5 and stays
                // HTML_SOURCE_TOO_LARGE.
                HtmlMountScript source = node != null ? HtmlMountScript.of(type, node) : cached != null ? cached.source : null;
                String admission = null;
                long generation;
                if (source == null) {
                    admission = "HTML_SOURCE_UNAVAILABLE";
                    source = new HtmlMountScript(type, "");
                    generation = 0L;
                } else if (cached != null && cached.source.equals(source)) {
                    generation = cached.generation;
                    admission = cached.utf8Bytes > HTML_SOURCE_LIMIT ? "HTML_SOURCE_TOO_LARGE" : null;
                } else {
                    generation = ++htmlSourceGeneration;
                    // Measured in UTF-8 bytes, like the limit. For example, 600,000 three-byte CJK
                    // characters come to 1,800,000 bytes, which exceeds 1,048,576.
                    int utf8Bytes = source.source.getBytes(java.nio.charset.StandardCharsets.UTF_8).length;
                    htmlSources.put(nodeId, new CacheEntry(generation, source, utf8Bytes));
                    admission = utf8Bytes > HTML_SOURCE_LIMIT ? "HTML_SOURCE_TOO_LARGE" : null;
                }
                JSONObject screen = item.optJSONObject("screen");
                // The screen box is read from its min and max corners. An item without "screen"
                // has no box and is never visible.
                Bounds rect = screen == null ? null : new Bounds(screen.getJSONArray("min").getDouble(0), screen.getJSONArray("min").getDouble(1),
                        screen.getJSONArray("max").getDouble(0), screen.getJSONArray("max").getDouble(1));
                JSONArray size = item.optJSONArray("size");
                JSONObject world = item.optJSONObject("world");
                // The CSS size prefers "size" and otherwise uses the world box's extent; for
                // example, min [10, 20] and max [110, 70] give 100 x 50. With neither, the size is
                // 0.
                double cssWidth = size != null ? size.getDouble(0) : world == null ? 0.0d
                        : world.getJSONArray("max").getDouble(0) - world.getJSONArray("min").getDouble(0);
                double cssHeight = size != null ? size.getDouble(1) : world == null ? 0.0d
                        : world.getJSONArray("max").getDouble(1) - world.getJSONArray("min").getDouble(1);
                double opacity = item.optDouble("opacity", 1.0d);
                // The overlap test is strict, so a box that only touches the viewport edge, such
                // as one whose left equals width, is hidden. An opacity of 0 or less also hides
                // the slot.
                boolean visible = admission == null && rect != null && opacity > 0.0d && rect.right > viewport.left && rect.left < viewport.right
                        && rect.bottom > viewport.top && rect.top < viewport.bottom;
                slots.add(new RenderItem(nodeId, generation, source, visible, cssWidth, cssHeight, rect, viewport, opacity, i, admission));
            }
            CanvasConfig current = state.html.presentation;
            // An empty list clears the presentation. An equal list for the same owner keeps the
            // current object, so the update loop below recognises it by identity and leaves the
            // host's slots alone.
            if (slots.isEmpty()) {
                presentation = null;
            } else if (current != null && ownerKey.equals(current.id) && slots.equals(current.slots)) {
                presentation = current;
            } else {
                presentation = new CanvasConfig(ownerKey, slots);
            }
        } catch (IllegalStateException e) {
            // A result for a page no longer shown is dropped without touching the state.
            if ("HTML_PAGE_STALE".equals(e.getMessage())) {
                return;
            }
            presentation = null;
            // Any other failure clears the presentation and records the error code for the host.
            error = DocumentSession.errorCodeOf(e);
        } catch (Exception e) {
            presentation = null;
            error = DocumentSession.errorCodeOf(e);
        }
        // The frame records the stamp, camera, size and surface the result was read for.
        NativeHtmlFrame frame = new NativeHtmlFrame(ownerKey, stamp, camera.json, camera.generation, width, height, surface);
        da.h0_2 flow = session.uiState;
        Object value;
        EditorUiState next;
        do {
            value = flow.getValue();
            next = (EditorUiState) value;
            HtmlHostState html = next.html;
            // Only the host that asked keeps the result, and an unchanged presentation (the same
            // object) is left as it is, with its progress and error.
            if (!Intrinsics.areEqual(html.hostId, hostId) || (html.presentation == presentation && presentation != null && Intrinsics.areEqual(html.frame, frame))
                    || (presentation == null && html.presentation == null && Intrinsics.areEqual(html.error, error))) {
                return;
            }
            boolean same = presentation != null && html.presentation == presentation;
            // A new presentation becomes visible and resets the ready and total counts to 0. The
            // same object keeps its visibility, error and counts, and only the frame moves on.
            // Only html is replaced in the state, and a lost compare-and-set is retried.
            html = HtmlHostState.copy$default(html, null, 0L, true, presentation, frame, same ? html.visible : presentation != null, false,
                    same ? html.error : error, same ? html.readyCount : 0, same ? html.totalCount : 0, null, null, null, 7171);
            next = EditorUiState.copy(next, false, false, 0L, null, null, null, null, false, null, false, false, false, false, 0L, null, null,
                    null, null, null, null, null, null, 0.0d, 0L, null, false, null, null, null, null, null, null, null, false, null, null, null,
                    null, null, null, null, 0, null, null, null, null, html, -1, 65535);
        } while (!flow.h(value, next));
    }

    // ---- ink into embedded HTML presentations (worker thread) ----

    /**
     * The HTML host's key of an ink view, while the HTML host is active (null otherwise): its host,
     * the document handle and page, and the view's surface, camera, generation and size.
     */
    public final CanvasViewKey findInkView(EditorUiState state, ContactView view) {
        HtmlHostState html = state.html;
        // Without an HTML host that is active and has an id there is no key, and callers then have
        // no HTML publication to make.
        if (html == null || !html.active || html.hostId == null) {
            return null;
        }
        // The viewport epoch is part of the key, so a resize alone changes it.
        a9.o_2 size = (a9.o_2) viewportSize.get();
        InkContactView contact = view.contact;
        return new CanvasViewKey(html.hostId, self().currentScope, state.page, contact.surfaceEpoch, view.camera, contact.cameraGeneration,
                contact.generation, contact.width, contact.height, ((Number) size.h).longValue());
    }

    /** An ink publication still belongs to the HTML host: same epoch, same admission, same document. */
    public final boolean matchesInkSession(EditorUiState state, ProofToken token, long documentId) {
        HtmlHostState html = state.html;
        // The epoch, the document handle and the admission the host recorded for the token's
        // contact must all match. A contact the host has no admission for passes only if the
        // token's admission is null too.
        return html != null && token.epoch == html.epoch && documentId == self().currentScope
                && Intrinsics.areEqual(html.inkAdmissions.get(token.contact), token.admission);
    }

    /** Runs an accepted HTML ink receipt's follow-up (ActionLambda 14) for the publication's view. */
    public final void mutateState(long documentId, long viewGeneration, String page, String camera, NativeCameraSnapshot snapshot,
            long epoch, p9.a_2 action) {
        // The action runs only while the handle, page and camera text still match the
        // publication's; otherwise it is dropped without a trace.
        if (documentId == self().currentScope && Intrinsics.areEqual(page, self().pageId) && camera.equals(snapshot.json)) {
            action.a();
        }
    }

    /**
     * An accepted HTML ink receipt (ActionLambda 14): the host shows the owner's ink, so the
     * publication is over and its token is dropped, unless a newer publication took its place.
     */
    public final Object resolveToken(EditorUiState state, ProofToken token, NativeInputOwner owner) {
        // Cleared only while this token is still the one in flight, so a newer publication stays.
        if (Intrinsics.areEqual(proofToken, token)) {
            proofToken = null;
        }
        return a9.q_2.a;
    }

    /** An ink stamp for the HTML host: taken only while an ink publication is in flight. */
    public final boolean applyHtmlStamp(RenderContext context, StrokeSession contact, JSONObject stamp) {
        ProofToken token = proofToken;
        // Needs a publication in flight for the same contact (matched by its host's createdAt) on
        // the same renderer.
        return token != null && token.contact == contact.host.createdAt && token.renderer == context.renderer;
    }

    /** The $default form: the native canvas shows the ink itself, so the frames go on. */
    public static void nativeRenderer(DocumentSession session, int mask) {
        // mask is not read; the only effect is a drain wake-up.
        session.scheduleDrain();
    }

    // ---- gestures and preview nodes (worker thread) ----

    /**
     * Shows node as the preview of the drawing in progress: a gesture is begun at the current
     * revision if none is open, and the node goes in as the gesture's preview, on top of the page.
     */
    public final void insertNode(JSONObject node) throws JSONException {
        DocumentSession session = self();
        // A gesture is begun only when none is open, and later inserts join it as further
        // previews. expectedRevision is the revision the session holds now, and the sequence
        // restarts at 0.
        if (previewToken == 0L) {
            previewToken = self().runCommand(new JSONObject().put("op", "begin").put("expectedRevision", session.revision)).getLong("token");
            previewSequence = 0L;
        }
        String page = session.beginCameraGesture.currentId();
        JSONObject insert = new JSONObject().put("kind", "insert").put("nodeId", node.getString("id")).put("node", node)
                .put("pageId", page).put("parentId", page).put("index", topLevelCount(page));
        // The sequence rises before each preview, so the first preview sends 1 and each later one
        // a higher number.
        self().runCommand(new JSONObject().put("op", "preview").put("token", previewToken).put("sequence", ++previewSequence)
                .put("patches", new JSONArray().put(insert)));
    }

    /**
     * Keeps the preview node: its gesture is committed, the drawing contact records the revision it
     * produced, and the document is refreshed and saved.
     */
    public final void commitNode(String nodeId) throws JSONException {
        DocumentSession session = self();
        long token = previewToken;
        // The preview fields are cleared before the commit runs, so afterward the session holds no
        // open preview whether or not the commit succeeded.
        previewToken = 0L;
        previewSequence = 0L;
        isPreviewCurrent = "";
        // With no open gesture there is nothing to commit, and the drawing contact gets no result.
        if (token == 0L) {
            return;
        }
        JSONObject committed = self().runCommand(new JSONObject().put("op", "commit").put("token", token));
        DrawingInput input = activeInput;
        activeInput = null;
        if (input != null) {
            // A reply without "revision" is taken as one past the session's revision (41 becomes
            // 42), and the contact records that as its result.
            input.setResult(committed.optLong("revision", session.revision + 1L));
        }
        DocumentSession.finishSave(session, null, null, 7);
    }

    /** The $default form: drops the preview node of an unfinished drawing contact. */
    public static void cleanupFinishedInput(DocumentSession session, int mask) throws JSONException {
        // mask is not read.
        session.clearPreview();
    }

    /** Drops the preview node: the gesture is cancelled, which takes its preview back, and the contact forgotten. */
    public final void clearPreview() throws JSONException {
        long token = previewToken;
        // Cancel is sent only for an open gesture, and the fields are reset either way.
        if (token != 0L) {
            self().runCommand(new JSONObject().put("op", "cancel").put("token", token));
        }
        previewToken = 0L;
        previewSequence = 0L;
        activeInput = null;
        isPreviewCurrent = "";
    }

    private int topLevelCount(String page) {
        // Counts only layers whose parent is the page id itself; nested layers are not counted.
        int count = 0;
        for (Object layer : ((EditorUiState) self().uiState.getValue()).layers) {
            if (Intrinsics.areEqual(((LayerInfo) layer).parent, page)) {
                count++;
            }
        }
        return count;
    }

    /**
     * Worker work of a drawing contact still applies: the document is the one its owner saw (same
     * generation and page) and at the revision the contact starts from (a contact still waiting for
     * an earlier one passes; it draws nothing until that one lands).
     */
    public final boolean gestureSession(DrawingInput input, NativeInputOwner owner) {
        NativeInputOwner current = currentDocKey();
        // The check fails if the session is disposed, if there is no current document or owner, or
        // if the generation or page differs.
        if (self().disposed.get() || current == null || owner == null || current.documentGeneration != owner.documentGeneration
                || !Intrinsics.areEqual(current.page, owner.page)) {
            return false;
        }
        // Example: an owner at revision 5 with no input passes at revision 5 and fails at 6. An
        // input with no revision yet, still waiting for an earlier contact, always passes here.
        Long start = input != null ? input.getRevision() : Long.valueOf(owner.revision);
        return start == null || start.longValue() == current.revision;
    }

    /** A solid paint of the given color channels (0..1). */
    public static JSONObject fontCache(double red, double green, double blue, double alpha) throws JSONException {
        // The channels are written as given, with no range check.
        return new JSONObject().put("type", "SOLID")
                .put("color", new JSONObject().put("r", red).put("g", green).put("b", blue).put("a", alpha));
    }

    /**
     * Before the selection changes by a tap: a move of the old selection that was previewed but not
     * committed is taken back.
     */
    public static void clearPendingCommit(DocumentSession session) throws JSONException {
        long token = session.activeToken;
        // activeToken is shared with the vector pen. When a pen draft exists (activeCommand is
        // non-null), the token belongs to the pen and is left open.
        if (token != 0L && session.activeCommand == null) {
            // The token and selection are cleared before the cancel runs, so a failing cancel
            // still leaves no move recorded.
            session.activeToken = 0L;
            session.activeSelection = null;
            session.runCommand(new JSONObject().put("op", "cancel").put("token", token));
            session.previewSequence = 0L;
        }
        // The drag's node list is emptied in every case, whether or not a pen transaction is open.
        session.syncRenderer = new ArrayList();
    }

    // ---- drawing contacts of the view (main thread) ----

    /** A shape tool's contact ended: its node is built and committed on the worker. */
    public final void commitShape(String tool, float startX, float startY, float endX, float endY, int width, int height,
            NativeInputOwner owner, boolean commit, DrawingInput input, double strokeWidth, String color) {
        // Everything the worker needs is captured now: the surface, the camera gesture's page, and
        // the view-pixel endpoints with the view size. The fields may change before the task runs.
        dispatcher.post(activeSurfaceId, new ShapeInsertion(self(), activeSurfaceId, input, owner, self().beginCameraGesture.currentId(), tool,
                strokeWidth, color, commit, startX, startY, endX, endY, width, height), new callbacks.TaskCallback(5));
    }

    /** A freehand contact's samples: their stroke is built by the stateless ink call and previewed or committed. */
    public final void commitInkStroke(NodeBatch samples, String tool, double strokeWidth, boolean commit, int width, int height,
            String color, DrawingInput input) {
        // samples() is passed as a function reference, so the array is read when the worker runs.
        // input must be non-null, because its docKey is read here.
        CanvasActionContinuation points = new CanvasActionContinuation(0, samples, NodeBatch.class, "samples", "samples()Lorg/json/JSONArray;", 0, 0, 22);
        dispatcher.post(activeSurfaceId, new FreehandStrokeBuilder(self(), activeSurfaceId, input, input.docKey, self().beginCameraGesture.currentId(),
                tool, strokeWidth, color, commit, points, width, height), new callbacks.TaskCallback(5));
    }

    /** A drawing contact was canceled: it makes no edit, and a preview it left is dropped. */
    public final void discardContactInput(DrawingInput input) {
        input.release();
        // compareAndSet clears the open contact only if it is still this one, so a newer contact
        // is kept.
        activeContactInput.compareAndSet(input, null);
        self().runCommand(new app.canvas.pen.SwitchInvoker(20, self(), input), false);
    }

    // ---- ink ----

    /** Opens an ink contact for a pen tool on the current surface and document state. */
    public final StrokeSession openInkContact(long surface, int width, int height, String pen, double size, String color) {
        threadGuard.check();
        NativeInputOwner owner = currentDocKey();
        // With no document state, or a non-positive surface or size (for example a 0 x 600 view),
        // nothing is opened and null is returned.
        if (owner == null || surface <= 0L || width <= 0 || height <= 0) {
            return null;
        }
        ContactView view = ensureInkView(surface, width, height);
        // The contact is bound to the owner and ink view of this moment, and the wake-up lets the
        // frame loop start drawing it.
        StrokeSession contact = ((NativeRenderer) nativeRenderer.getValue()).beginInk(owner, view, pen, size, color);
        scheduleDrain();
        return contact;
    }

    /** Ends an ink contact without committing it: its samples are refused and the controller cancels it. */
    public final void abortInkContact(StrokeSession contact) {
        // Marking the contact claimed is the only step taken here; the controller cancels it on a
        // later drain.
        contact.claimed.set(true);
        scheduleDrain();
    }

    /** Wakes the frame loop for the ink controller: the UI state's ink stats and frame version move on. */
    public final void scheduleDrain() {
        // Coalesces wake-ups: only the call that flips the flag from false posts. Calls made while
        // the flag is set do nothing until it is cleared again.
        if (drainScheduled.compareAndSet(false, true)) {
            mainHandler.post(new SessionTeardown(self(), 1));
        }
    }

    /** Drops work that is in flight for the view: the preview of a drawing contact and a waiting selection. */
    public static void cancelPendingWork(DocumentSession session) {
        // getAndSet hands the contact to exactly one caller, so two cancels never discard it
        // twice.
        DrawingInput input = (DrawingInput) session.activeContactInput.getAndSet(null);
        if (input != null) {
            session.discardContactInput(input);
        }
        CanvasConfig request;
        synchronized (session.selectionGate) {
            // The pending request is read under the gate's lock but released after the lock is let
            // go.
            request = (CanvasConfig) session.selectionGate.first;
        }
        if (request != null) {
            session.releaseSelectionGesture((ComponentFactory) request.component);
        }
    }

    /** Ends input of the view: a selection request it left and, with all, the vector-pen contact. */
    public final void resetInteraction(boolean all) {
        if (all) {
            connectionPool.endContact(true);
        }
    }

    // ---- vector pen ----

    /**
     * Starts a vector-pen contact at a view pixel for the current document state, surface, viewport
     * and camera; the pen's transitions go to the worker one at a time.
     */
    public final VectorStroke beginVectorStroke(float x, float y, int width, int height, float density, boolean shift, boolean alt) {
        threadGuard.check();
        NativeInputOwner owner = currentDocKey();
        if (owner == null) {
            return null;
        }
        // Owner snapshots the document owner, surface, viewport epoch, view size, density and
        // camera, so every transition of this pen contact uses the same view.
        a9.o_2 size = (a9.o_2) viewportSize.get();
        Owner viewport = new Owner(owner, activeSurfaceId, ((Number) size.h).longValue(), width, height, density,
                self().beginCameraGesture.snapshot());
        VectorStroke stroke = connectionPool.startContact(viewport, new PointerSample(x, y, shift, alt));
        da.h0_2 flow = self().uiState;
        Object current;
        do {
            current = flow.getValue();
            // When the state already shows this token, it is not written again.
            if (((EditorUiState) current).vectorPen == stroke.token) {
                break;
            }
        } while (!flow.h(current, EditorUiState.copy((EditorUiState) current, false, false, 0L, null, null, null, null, false, null, false,
                false, false, false, 0L, null, null, null, null, null, null, null, null, 0.0, 0L, null, false, null, null, null, null, null,
                null, null, false, null, null, null, null, null, null, null, 0, null, stroke.token, null, null, null, -1, 122879)));
        // Draining hands any queued pen transition to the worker.
        drainPenQueue();
        return stroke;
    }

    /** The vector-pen draft (its gesture transaction and sequence) while a pen path is being drawn. */
    public VectorPenDraft activeCommand;
    /** The HTML ink key the last receipt matched (cleared whenever the pen redraws). */
    public Object lastImageKey;

    /** Pen input of session source on renderer still applies: same renderer, pen session and document state. */
    public final boolean isNodeCurrent(j6.c_2 source, long renderer) {
        // Fails once the session is disposed, when the renderer is no longer the current one, or
        // when source is not the pen token the pool holds as current.
        if (self().disposed.get() || !isNodeCurrent.test(renderer) || !connectionPool.isCurrentToken(source)) {
            return false;
        }
        Owner owner = (Owner) source.g;
        // The owner's document state must still be the current one, and its surface the active
        // one.
        return owner.input.equals(currentDocKey()) && owner.surface == activeSurfaceId;
    }

    /** Drops the pen session source: its queued input, its draft and the state showing it. */
    public final void dismissContact(j6.c_2 source) {
        // The draft and activeToken are cleared only when the draft belongs to this source, so
        // another pen's draft survives.
        connectionPool.releaseToken(source);
        VectorPenDraft draft = activeCommand;
        if (draft != null && draft.owner == source) {
            activeCommand = null;
            activeToken = 0L;
        }
        da.h0_2 flow = self().uiState;
        Object current;
        do {
            current = flow.getValue();
            // The state is cleared only while it still shows this source; a newer pen's state
            // stays.
            if (((EditorUiState) current).vectorPen != source) {
                return;
            }
        } while (!flow.h(current, EditorUiState.copy((EditorUiState) current, false, false, 0L, null, null, null, null, false, null, false,
                false, false, false, 0L, null, null, null, null, null, null, null, null, 0.0, 0L, null, false, null, null, null, null, null,
                null, null, false, null, null, null, null, null, null, null, 0, null, null, null, null, null, -1, 106495)));
    }

    /** A vector-pen renderer query with the camera and viewport of the pen session's owner; returns its result. */
    public final JSONObject queryVectorPen(long renderer, j6.c_2 source, JSONObject query) throws JSONException {
        Owner owner = (Owner) source.g;
        // Uses the camera and view size captured when the contact started, not the current camera,
        // so the pen's points stay in the camera they were drawn under.
        return queryRenderer(renderer, query, owner.width, owner.height, owner.camera.json, owner.camera.generation).getJSONObject("result");
    }

    /** A move of the vector-pen contact, or its lift when up. */
    public final void updateVectorStroke(VectorStroke stroke, float x, float y, boolean shift, boolean alt, boolean up) {
        PointerSample input = new PointerSample(x, y, shift, alt);
        // Only a transition the pool accepts triggers a drain; a refused one changes nothing.
        boolean queued = up ? connectionPool.liftContact(stroke, input) : connectionPool.moveContact(stroke, input);
        if (queued) {
            drainPenQueue();
        }
    }

    /** A hover was queued: the pen's preview follows it. */
    public final void refreshVectorPreview() {
        drainPenQueue();
    }

    /**
     * Hands the next queued pen transition to the worker (PenInputLambda 26) unless one is in flight;
     * when it is done (SwitchInvoker 19) the next one follows.
     */
    public final void drainPenQueue() {
        SessionSnapshot next;
        synchronized (connectionPool) {
            // cleanupTask is the transition in flight. While it is set, new calls return at once
            // and the completion callback moves the queue on.
            if (connectionPool.cleanupTask != null) {
                return;
            }
            next = (SessionSnapshot) ((java.util.ArrayDeque) connectionPool.queue).pollFirst();
            if (next == null) {
                return;
            }
            // Taking a transition and marking it in flight happen under one lock, so two callers
            // cannot both post one.
            connectionPool.cleanupTask = next;
        }
        dispatcher.post(activeSurfaceId, new app.canvas.pen.PenInputLambda(26, self(), next),
                new app.canvas.pen.SwitchInvoker(19, self(), next));
    }

    // ---- selection (view side) ----

    /** The select-tool gesture whose move is previewed in the open gesture transaction (activeToken). */
    public ComponentFactory activeSelection;

    /**
     * A press of the select tool while nodes are selected: a selection gesture for the current
     * document state, camera and selection starts, becomes the pending request (replacing an older
     * one) and the worker resolves what it does.
     */
    public final ComponentFactory startSelectionGesture(PressEvent press) {
        threadGuard.check();
        DocumentSession session = self();
        EditorUiState state = (EditorUiState) session.uiState.getValue();
        // The gesture captures the camera owner, camera snapshot, press, a copy of the selection,
        // the page and the stamp, so later state changes do not alter what it resolves against.
        ComponentFactory gesture = new ComponentFactory(cameraParams(session), session.beginCameraGesture.snapshot(), press,
                new ArrayList(state.selection), session.pageId, stamp, null);
        CanvasConfig request = new CanvasConfig(gesture, new Endpoint(press.pixel, false, false));
        CanvasConfig previous;
        synchronized (selectionGate) {
            previous = (CanvasConfig) selectionGate.first;
            // The new request replaces the old one under the lock, and the old gesture is
            // cancelled after the lock is released.
            selectionGate.first = request;
        }
        if (previous != null) {
            ((ComponentFactory) previous.component).cancel();
        }
        da.h0_2 flow = session.uiState;
        Object current;
        do {
            // The state's selectionInput becomes this gesture; discardSelectionIfCurrent checks it
            // before clearing.
            current = flow.getValue();
        } while (!flow.h(current, EditorUiState.copy((EditorUiState) current, false, false, 0L, null, null, null, null, false, null, false,
                false, false, false, 0L, null, null, null, null, null, null, null, null, 0.0, 0L, null, false, null, null, null, null,
                null, null, null, false, null, null, null, gesture, null, null, null, 0, null, null, null, null, null, -1, 130943)));
        notifySelectionChanged();
        return gesture;
    }

    /**
     * The pending select-tool request changed (pressed, dragged or lifted): the worker runs it
     * (CapturedLambda 5). Its first run resolves the press; the resolution is kept for the later runs.
     */
    public final void notifySelectionChanged() {
        CanvasConfig request;
        synchronized (selectionGate) {
            request = (CanvasConfig) selectionGate.first;
        }
        if (request == null) {
            return;
        }
        // touched and run are shared by the posted work and its completion. The completion keeps
        // the first non-null run result as the request's resolution and never overwrites it.
        kotlin.jvm.internal.Ref.BooleanRef touched = new kotlin.jvm.internal.Ref.BooleanRef();
        kotlin.jvm.internal.Ref.ObjectRef run = new kotlin.jvm.internal.Ref.ObjectRef();
        final CanvasConfig pending = request;
        dispatcher.post(activeSurfaceId, new app.editor.CapturedLambda(request, self(), touched, run, 5), () -> {
            if (pending.resolution == null && run.element != null) {
                pending.resolution = run.element;
            }
            return a9.q_2.a;
        });
    }

    /** The select-tool request still applies: it is the pending one, on the current renderer, document and page. */
    public final boolean isLockCurrent(CanvasConfig output, long renderer) {
        if (self().disposed.get() || !isNodeCurrent.test(renderer)) {
            return false;
        }
        synchronized (selectionGate) {
            // Compared by identity, so a request replaced by a newer press fails even if the two
            // are equal.
            if (selectionGate.first != output) {
                return false;
            }
        }
        NativeCameraOwner owner = (NativeCameraOwner) ((ComponentFactory) output.component).owner;
        EditorUiState state = (EditorUiState) self().uiState.getValue();
        // Only generation and page must match the owner. Revision is not compared, so edits within
        // the same document and page leave a select request current.
        return state.documentGeneration == owner.documentGeneration && Intrinsics.areEqual(state.page, owner.page);
    }

    /** The selection query of a press: the node under its pixel, combined with the selection by its policy. */
    public static JSONObject selectionQuery(Tag tag) throws JSONException {
        PressEvent press = (PressEvent) tag;
        // Example: a double click (clickCount 2) with a policy named ADD at pixel (120, 45) gives
        // {"kind":"point","pixel":[120,45],"deep":true,"combine":"add"}. Locale.ROOT keeps the
        // lowercasing the same in every locale.
        return new JSONObject().put("kind", "point").put("pixel", new JSONArray().put(press.pixel.x).put(press.pixel.y))
                .put("deep", press.clickCount > 1).put("combine", press.policy.name().toLowerCase(java.util.Locale.ROOT));
    }

    /**
     * Resolves a selection query against the gesture's selection: a point takes the top node under
     * it, a rect every node it intersects, combined with the selection (replace, add or toggle). A
     * point on a node is a drag of the resulting selection (a point on a selected node with replace
     * keeps the selection); a point on empty space or a rect is a marquee.
     */
    public final Resolution parseSelection(long renderer, ComponentFactory gesture, JSONObject query) throws JSONException {
        NativeCameraOwner owner = (NativeCameraOwner) gesture.owner;
        NativeCameraSnapshot camera = (NativeCameraSnapshot) gesture.snapshot;
        List current = (List) gesture.items;
        // A query without combine counts as replace.
        String combine = query.optString("combine", "replace");
        if ("rect".equals(query.getString("kind"))) {
            JSONObject rect = new JSONObject().put("op", "rect").put("rect", query.getJSONObject("rect")).put("mode", "intersects");
            // A rect query returns every intersecting node id. The first id of the combined list
            // becomes primary, or null when the list is empty.
            JSONArray nodeIds = queryRenderer(renderer, rect, owner.width, owner.height, camera.json, camera.generation)
                    .getJSONObject("result").getJSONArray("nodeIds");
            ArrayList hits = new ArrayList();
            for (int i = 0; i < nodeIds.length(); i++) {
                hits.add(nodeIds.getString(i));
            }
            List ids = combineSelection(current, hits, combine);
            return new Resolution(ids, ids.isEmpty() ? null : (String) ids.get(0), new ArrayList(), null, ToolMode.MARQUEE, null, null, null, null);
        }
        JSONObject point = new JSONObject().put("op", "point").put("pixel", query.getJSONArray("pixel"));
        JSONObject hit = queryRenderer(renderer, point, owner.width, owner.height, camera.json, camera.generation)
                .getJSONObject("result").getJSONArray("hits").optJSONObject(0);
        String hitId = hit != null ? hit.optString("nodeId", null) : null;
        if (hitId == null) {
            // For empty space, replace clears the selection while add and toggle keep it
            // unchanged, and the gesture becomes a marquee.
            List ids = combineSelection(current, new ArrayList(), combine);
            return new Resolution(ids, ids.isEmpty() ? null : (String) ids.get(0), new ArrayList(), null, ToolMode.MARQUEE, null, null, null, null);
        }
        // Example: with selection [a, b], a press on b under replace keeps [a, b], so the whole
        // selection drags. A press on c under replace gives [c]. A press on b under toggle gives
        // [a], and because b is gone there is no drag list.
        List ids = "replace".equals(combine) && current.contains(hitId) ? new ArrayList(current)
                : combineSelection(current, java.util.Collections.singletonList(hitId), combine);
        return new Resolution(ids, hitId, ids.contains(hitId) ? ids : new ArrayList(), null, ToolMode.DRAG, null, null, null, hitId);
    }

    private static List combineSelection(List current, List hits, String combine) {
        // Example: with current [a, b] and hits [b, c], replace gives [b, c], add gives [a, b, c]
        // and toggle gives [a, c]. Under toggle, a hit listed twice is added and then removed. Any
        // other combine value behaves like add.
        ArrayList ids = new ArrayList();
        if ("replace".equals(combine)) {
            ids.addAll(hits);
            return ids;
        }
        ids.addAll(current);
        for (Object id : hits) {
            if (!ids.contains(id)) {
                ids.add(id);
            } else if ("toggle".equals(combine)) {
                ids.remove(id);
            }
        }
        return ids;
    }

    /** Shows a resolved selection while its gesture is still the pending one; true when it did. */
    public final boolean applySelectionResult(ComponentFactory gesture, Resolution resolved) {
        synchronized (selectionGate) {
            CanvasConfig request = (CanvasConfig) selectionGate.first;
            // The request must still be the pending one and belong to this gesture; a superseded
            // gesture shows nothing.
            if (request == null || request.component != gesture) {
                return false;
            }
        }
        // The drag list shares the resolved list rather than a copy.
        syncRenderer = resolved.selectedIds;
        da.h0_2 flow = self().uiState;
        Object current;
        EditorUiState state;
        // Replaces the primary and selected ids and raises frameVersion by one, so the view's
        // change counter moves on. A lost compare-and-set is retried.
        do {
            current = flow.getValue();
            state = (EditorUiState) current;
        } while (!flow.h(current, EditorUiState.copy(state, false, false, 0L, null, null, null, null, false, null, false, false, false, false,
                0L, null, null, null, null, resolved.primaryId, resolved.selectedIds, null, null, 0.0, state.frameVersion + 1L, null, false,
                null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, 0, null, null, null, null, null,
                -36700161, 131071)));
        return true;
    }

    /**
     * Ends a select-tool gesture that did not finish: its request is dropped, a move it previewed is
     * taken back, and the state no longer shows it as the selection input.
     */
    public final void discardSelectionIfCurrent(ComponentFactory gesture) {
        // The request is dropped only while this gesture still owns it.
        selectionGate.clearIfOwned(gesture);
        // A previewed move is cancelled only when this gesture is the one that opened activeToken.
        if (activeSelection == gesture) {
            long token = activeToken;
            activeToken = 0L;
            activeSelection = null;
            if (token != 0L) {
                try {
                    self().runCommand(new JSONObject().put("op", "cancel").put("token", token));
                } catch (JSONException e) {
                    // A failure building the JSON is rethrown unchecked; by then the token is
                    // already cleared.
                    throw new IllegalStateException(e);
                }
            }
            previewSequence = 0L;
        }
        da.h0_2 flow = self().uiState;
        Object current;
        EditorUiState state;
        do {
            current = flow.getValue();
            state = (EditorUiState) current;
            // Another gesture shown as selectionInput is left alone.
            if (state.selectionInput != gesture) {
                return;
            }
        } while (!flow.h(current, EditorUiState.copy(state, false, false, 0L, null, null, null, null, false, null, false, false, false, false,
                0L, null, null, null, null, null, null, null, null, 0.0, 0L, null, false, null, null, null, null, null, null, null, false,
                null, null, null, null, null, null, null, 0, null, null, null, null, null, -1, 130943)));
    }

    public final boolean hasSelection() {
        // Reads the current state only, and takes no lock.
        return !((EditorUiState) self().uiState.getValue()).selection.isEmpty();
    }

    /** Drops the selection request gesture owns, if it is still the pending one. */
    public final void releaseSelectionGesture(ComponentFactory gesture) {
        selectionGate.clearIfOwned(gesture);
    }
}
