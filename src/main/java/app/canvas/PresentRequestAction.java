/*
 * Presents one frame of the document for a surface given by sessionId, width and height. The frame
 * is rendered first. If the surface still matches the camera owner, a pending initial camera fit
 * runs through a fit2DCamera renderer query. Next the native ink renderer may take over the frame.
 * Otherwise the camera json is sent to the native present call, its response is mapped to a
 * PresentationState, and a successful present refreshes UI state and selection bounds. The outcome
 * is reported through outcomeRef.f, not through the return value, which is always unit.
 */
package app.canvas;

import com.dalreto.canvas.SpatialNative;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class PresentRequestAction implements app.functions.ActionDispatcher {
    public final DocumentSession canvas;
    /**
     * Out-parameter that invoke writes the frame's PresentationState into.
     */
    public final app.internal.ActionContext outcomeRef;
    /**
     * The surface epoch this request was made for; it is compared with the camera owner's
     * surfaceEpoch.
     */
    public final long sessionId;
    public final int width;
    public final int height;
    public final long timestamp;

    public PresentRequestAction(DocumentSession documentSession, app.internal.ActionContext actionContext, long sessionId, int width, int height, long timestamp) {
        this.canvas = documentSession;
        this.outcomeRef = actionContext;
        this.sessionId = sessionId;
        this.width = width;
        this.height = height;
        this.timestamp = timestamp;
    }

    @Override // app.functions.ActionDispatcher
    public final Object invoke(Object obj) {
        try {
            NativeCameraSnapshot snapshot;
            PresentationState presentationState;
            // The Long argument is passed on to renderFrame, queryRenderer, the clock call and
            // isNodeCurrent.
            long longValue = ((Long) obj).longValue();
            // With currentScope 0 it returns before touching outcomeRef, which keeps whatever
            // value it held.
            if (this.canvas.currentScope == 0L) {
                return app.lang.UnitValue.INSTANCE;
            }
            // Set to Failed up front, so any exception thrown later leaves Failed as the outcome.
            this.outcomeRef.f = PresentationState.Failed;
            this.canvas.renderFrame(longValue, null);
            NativeCameraOwner owner = DocumentSession.cameraParams(this.canvas);
            // The initial fit is attempted only when the epoch and both dimensions match the
            // current owner. A request for a replaced or resized surface skips straight to the ink
            // and present steps.
            if (this.sessionId == owner.surfaceEpoch && this.width == owner.width && this.height == owner.height) {
                app.gesture.GestureTracker cameraFitController = this.canvas.gestureTracker;
                snapshot = this.canvas.beginCameraGesture.snapshot();
                app.work.compat.CanvasConfig canvasConfig = null;
                // The pending fit is read under the tracker's lock. It is discarded when its
                // source (documentGeneration, revision, page) or its cursor no longer matches the
                // owner and snapshot generation. A matching fit is used only when width and height
                // are positive; otherwise it stays pending for a later frame.
                synchronized (cameraFitController) {
                    HeaderReader pending = (HeaderReader) cameraFitController.pendingFit;
                    if (pending != null) {
                        if (!pending.source.equals(new PageOwner(owner.documentGeneration, owner.revision, owner.page)) || pending.cursor != snapshot.generation) {
                            cameraFitController.pendingFit = null;
                        } else if (owner.width > 0 && owner.height > 0) {
                            canvasConfig = new app.work.compat.CanvasConfig(pending, owner, snapshot);
                        }
                    }
                }
                if (canvasConfig != null) {
                    DocumentSession documentSession = this.canvas;
                    // When editing is not possible now, the fit is dropped through clearIfPending
                    // instead of being run.
                    if (DocumentSession.canEditNow(documentSession)) {
                        // Scope and stamp are captured before the query, so isAttemptCurrent can
                        // tell whether the document changed while the renderer worked.
                        long scope = this.canvas.currentScope;
                        String stamp = this.canvas.stamp;
                        try {
                            // Queries with an empty ids array and padding 1.1, evaluated against
                            // the snapshot's camera json and generation.
                            JSONObject put = new JSONObject().put("op", "fit2DCamera").put("ids", new JSONArray());
                            JSONObject json = put.put("padding", 1.1d);
                            Intrinsics.checkNotNullExpressionValue(json, "put(...)");
                            NativeCameraSnapshot fitSnapshot = (NativeCameraSnapshot) canvasConfig.snapshot;
                            JSONObject result = this.canvas.queryRenderer(longValue, json, this.width, this.height, fitSnapshot.json, fitSnapshot.generation);
                            if (DocumentSession.isAttemptCurrent(this.canvas, longValue, scope, stamp, canvasConfig)) {
                                // The response must echo the same stamp and camera generation.
                                // Otherwise it throws, and the catch below treats that like any
                                // other failed fit.
                                if (!Intrinsics.areEqual(result.getJSONObject("stamp").toString(), stamp)
                                        || result.getLong("cameraGeneration") != ((NativeCameraSnapshot) canvasConfig.snapshot).generation) {
                                    throw new IllegalStateException("INITIAL_CAMERA_FIT_STALE");
                                }
                                JSONObject jsonObject = result.getJSONObject("result");
                                String str = jsonObject.getJSONObject("camera").toString();
                                Intrinsics.checkNotNullExpressionValue(str, "toString(...)");
                                boolean z = jsonObject.getBoolean("changed");
                                app.gesture.GestureTracker cameraFitController2 = this.canvas.gestureTracker;
                                NativeCameraOwner currentOwner = DocumentSession.cameraParams(this.canvas);
                                app.coroutine.CameraSnapshotStore store = this.canvas.beginCameraGesture;
                                NativeCameraSnapshot applied;
                                synchronized (cameraFitController2) {
                                    Intrinsics.checkNotNullParameter(store, "store");
                                    applied = null;
                                    // The lock is taken again and validity is rechecked with a
                                    // fresh owner and snapshot. When applyCamera returns null,
                                    // pendingFit stays set.
                                    if (cameraFitController2.isStillValid(canvasConfig, currentOwner, store.snapshot())) {
                                        applied = store.applyCamera((NativeCameraSnapshot) canvasConfig.snapshot, str, z);
                                        if (applied != null) {
                                            cameraFitController2.pendingFit = null;
                                        }
                                    }
                                }
                                if (applied != null) {
                                    app.flow.MutableStateFlow mutableStateFlow = this.canvas.uiState;
                                    Object value;
                                    // The copy is recomputed from the latest value on each retry,
                                    // so a concurrent state update is not overwritten.
                                    do {
                                        value = mutableStateFlow.getValue();
                                    } while (!mutableStateFlow.compareAndSet(value, EditorUiState.copy((EditorUiState) value,
                                            false, false, 0L, null, null, null, null, false, null, false, false, false, false, 0L,
                                            null, null, null, null, null, null, null, null, 0.0d, 0L, null, false, null, null, null,
                                            null, null, null, null, false, null, null, null, null, null, null, null, 0, null, null,
                                            null, null, null, -1, 131053)));
                                }
                            }
                        } catch (Throwable e) {
                            // The error is published only if the attempt is still current and this
                            // fit was still pending, so a stale failure cannot overwrite newer
                            // state. The message comes from describeError.
                            if (DocumentSession.isAttemptCurrent(this.canvas, longValue, scope, stamp, canvasConfig) && this.canvas.gestureTracker.clearIfPending(canvasConfig)) {
                                app.flow.MutableStateFlow mutableStateFlow = this.canvas.uiState;
                                Object value;
                                do {
                                    value = mutableStateFlow.getValue();
                                } while (!mutableStateFlow.compareAndSet(value, EditorUiState.copy((EditorUiState) value,
                                        false, false, 0L, null, null, null, null, false, null, false, false, false, false, 0L,
                                        null, null, null, null, null, null, null, null, 0.0d, 0L, null, false, null, null, null,
                                        null, null, null, null, false, DocumentSession.describeError(e), null, null, null, null,
                                        null, null, 0, null, null, null, null, null, -1, 131055)));
                            }
                        }
                    } else {
                        this.canvas.gestureTracker.clearIfPending(canvasConfig);
                    }
                }
            }
            // The ink step runs only if the lazy nativeRenderer already exists; isInitialized
            // avoids creating it here.
            if (this.canvas.nativeRenderer.isInitialized()) {
                long j2 = this.canvas.currentScope;
                NativeInputOwner frame = this.canvas.currentDocKey();
                ContactView inkView = this.canvas.ensureInkView(this.sessionId, this.width, this.height);
                List layers = ((EditorUiState) this.canvas.uiState.getValue()).layers;
                int count;
                // Counts the layers whose parent is the current pageId. For example, parents [p,
                // q, p] with pageId p give a count of 2. The overflow branch fires only if the
                // count wraps below zero.
                if (layers != null && layers.isEmpty()) {
                    count = 0;
                } else {
                    Iterator it = layers.iterator();
                    count = 0;
                    while (it.hasNext()) {
                        if (Intrinsics.areEqual(((LayerInfo) it.next()).parent, this.canvas.pageId) && ++count < 0) {
                            app.listutil.ListOf.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                RenderContext renderContext = new RenderContext(longValue, j2, frame, inkView, count);
                NativeRenderer inkController = (NativeRenderer) this.canvas.nativeRenderer.getValue();
                app.tasks.SwitchCallback callback = new app.tasks.SwitchCallback(this.canvas, renderContext, longValue);
                MessageReceiptHandler onInkSubmitted = new MessageReceiptHandler(this.canvas, renderContext, 0);
                MessageReceiptHandler onFinished = new MessageReceiptHandler(this.canvas, renderContext, 1);
                RendererStateLambda isCurrent = new RendererStateLambda(this.canvas, 5);
                if (inkController.jsonEncoder == null) {
                    presentationState = inkController.advanceInk(renderContext, callback, onInkSubmitted, onFinished, isCurrent);
                } else {
                    presentationState = inkController.advanceInk(renderContext, callback, onInkSubmitted, onFinished, isCurrent);
                }
                // A non-null state from advanceInk becomes the frame's outcome and skips the
                // native present. A null state clears proofToken and continues to present.
                if (presentationState != null) {
                    this.outcomeRef.f = presentationState;
                    return app.lang.UnitValue.INSTANCE;
                }
                this.canvas.proofToken = null;
            }
            // A fresh snapshot is taken here. It may differ from the one read for the fit, because
            // the fit can have applied a new camera.
            snapshot = this.canvas.beginCameraGesture.snapshot();
            // The camera json gets a fixed four-value clearColor of (0.9, 0.9, 0.9, 1.0).
            JSONObject put2 = new JSONObject(snapshot.json).put("clearColor", new JSONArray(CollectionsKt.listOf(Double.valueOf(0.9d), Double.valueOf(0.9d), Double.valueOf(0.9d), Double.valueOf(1.0d))));
            this.canvas.cameraToken.getClass();
            String request = put2.toString();
            Intrinsics.checkNotNullExpressionValue(request, "toString(...)");
            byte[] bytes = request.getBytes(app.text.Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            // The request goes as UTF-8 bytes to clock.invoke with the handle, width and height,
            // and SpatialNative.result parses the returned bytes as JSON.
            JSONObject response = SpatialNative.INSTANCE.result((byte[]) this.canvas.clock.invoke((Long) obj, Integer.valueOf(this.width), Integer.valueOf(this.height), bytes));
            // Mapping: presented true gives Presented; status "suspended" gives Suspended;
            // "timeout", "occluded" or "outdated" gives Retryable. Any other response throws, so
            // the outcome stays Failed.
            if (response.optBoolean("presented")) {
                presentationState = PresentationState.Presented;
            } else if (Intrinsics.areEqual(response.optString("status"), "suspended")) {
                presentationState = PresentationState.Suspended;
            } else if (CollectionsKt.listOf("timeout", "occluded", "outdated").contains(response.optString("status"))) {
                presentationState = PresentationState.Retryable;
            } else {
                throw new IllegalStateException("INVALID_PRESENT_STATUS");
            }
            this.outcomeRef.f = presentationState;
            // Follow-up work runs only for Presented and only when isNodeCurrent accepts the
            // handle.
            if (presentationState == PresentationState.Presented && this.canvas.isNodeCurrent.test(longValue)) {
                app.flow.MutableStateFlow mutableStateFlow2 = this.canvas.uiState;
                Object value2;
                do {
                    value2 = mutableStateFlow2.getValue();
                } while (!mutableStateFlow2.compareAndSet(value2, EditorUiState.copy((EditorUiState) value2,
                        false, false, 0L, null, null, null, null, false, null, false, false, false, false, 0L,
                        null, null, null, null, null, null, null, null, 0.0d, 0L, null, false, null, null, null,
                        null, null, null, null, false, null, null, null, null, null, null, null, 0, null, null,
                        null, null, null, -65, 131071)));
                // handleHtmlResult receives the same snapshot that was just presented, along with
                // the surface identity and timestamp.
                this.canvas.handleHtmlResult(longValue, this.sessionId, this.width, this.height, snapshot, this.timestamp, new app.lambdas.IndexedLambda(27));
                Collection collection = ((EditorUiState) this.canvas.uiState.getValue()).selection;
                // documentId is captured before the bounds query, and the bounds are published
                // only if it is unchanged afterwards. Inside the loop they are applied only while
                // the selection still equals the queried collection, so bounds never attach to
                // another document or selection.
                String documentId = this.canvas.beginCameraGesture.documentId();
                if (!collection.isEmpty()) {
                    JSONObject put3 = app.coroutine.HashUtils.jsonOf("op", "bounds").put("ids", new JSONArray(collection)).put("options", new JSONObject().put("includeLocked", true));
                    Intrinsics.checkNotNullExpressionValue(put3, "put(...)");
                    JSONObject jsonObject2 = DocumentSession.queryRenderer(this.canvas, longValue, put3, this.width, this.height, documentId).getJSONObject("result");
                    JSONObject optJSONObject = jsonObject2.optJSONObject("screen");
                    JSONObject optJSONObject2 = jsonObject2.optJSONObject("world");
                    NativeSelectionBounds selectionBounds = null;
                    // Bounds need both screen and world boxes; otherwise null is published. Screen
                    // min and max become floats, and only the world min is kept, along with the
                    // canvas revision and generation.
                    if (optJSONObject != null && optJSONObject2 != null) {
                        selectionBounds = new NativeSelectionBounds((float) optJSONObject.getJSONArray("min").getDouble(0), (float) optJSONObject.getJSONArray("min").getDouble(1), (float) optJSONObject.getJSONArray("max").getDouble(0), (float) optJSONObject.getJSONArray("max").getDouble(1), optJSONObject2.getJSONArray("min").getDouble(0), optJSONObject2.getJSONArray("min").getDouble(1), this.canvas.revision, this.canvas.generation);
                    }
                    if (Intrinsics.areEqual(this.canvas.beginCameraGesture.documentId(), documentId)) {
                        app.flow.MutableStateFlow mutableStateFlow3 = this.canvas.uiState;
                        Object expected;
                        EditorUiState nativeEditorState;
                        do {
                            expected = mutableStateFlow3.getValue();
                            nativeEditorState = (EditorUiState) expected;
                            if (Intrinsics.areEqual(nativeEditorState.selection, collection)) {
                                nativeEditorState = EditorUiState.copy(nativeEditorState,
                                        false, false, 0L, null, null, null, null, false, null, false, false, false, false, 0L,
                                        null, null, null, null, null, null, null, null, 0.0d, 0L, null, false, null, null, null,
                                        null, null, selectionBounds, null, false, null, null, null, null, null, null, null, 0,
                                        null, null, null, null, null, -1, 131069);
                            }
                        } while (!mutableStateFlow3.compareAndSet(expected, nativeEditorState));
                    }
                }
                // The outcome is read back and Presented becomes WorkPending while the ink
                // renderer exists and still has active inks.
                PresentationState nextStatus = (PresentationState) this.outcomeRef.f;
                boolean active = this.canvas.nativeRenderer.isInitialized() && ((NativeRenderer) this.canvas.nativeRenderer.getValue()).hasActiveInks();
                Intrinsics.checkNotNullParameter(nextStatus, "outcome");
                app.internal.ActionContext outcome = this.outcomeRef;
                if (nextStatus == PresentationState.Presented && active) {
                    nextStatus = PresentationState.WorkPending;
                }
                outcome.f = nextStatus;
            }
            return app.lang.UnitValue.INSTANCE;
        } catch (Throwable thrown) {
            // Every throwable, including checked JSON exceptions, is rethrown unchanged, even
            // though invoke declares none.
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows checked exceptions such as JSONException without declaring them. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T erases to Throwable, so the original exception object is thrown as-is and
        // the declared return value is never produced.
        throw (T) thrown;
    }
}
