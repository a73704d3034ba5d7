/*
 * Hosts a canvas view with a loading overlay stacked above it, both filling the frame, and keeps
 * them in step with a document session's UI state. The constructor writes a fresh host id into the
 * session's html state, and applyState later honors an html presentation only when it carries that
 * same id. applyState sets canvas enablement, drops stale pending gestures and cancels gestures
 * whose document, page, revision or tool no longer match. It also picks which single layer the
 * overlay may treat as selected. Touch dispatch re-applies the latest state at each gesture start.
 */
package app.canvas;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.view.View;
import app.ui.ViewHelper;
import app.work.compat.CanvasConfig;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class HtmlSessionView extends FrameLayout {
    public final DocumentSession model;
    public final NativeCanvasView webView;
    public final LoadingView loadingView;
    /**
     * Last presentation handed to the loading view; null means the overlay was cleared, so
     * applyState resets the content only once when the presentation goes away.
     */
    public CanvasConfig anchor;
    /**
     * When true, applyState does nothing and dispatchTouchEvent returns false without dispatching.
     */
    public boolean detached;
    /**
     * Random id that the constructor writes into the session's html state; used to recognize
     * presentations meant for this view.
     */
    public final String sessionId;

    public HtmlSessionView(Context context, DocumentSession canvasSession, Function1 actionDispatcher) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(canvasSession, "model");
        Intrinsics.checkNotNullParameter(actionDispatcher, "attach");
        this.model = canvasSession;
        this.loadingView = new LoadingView(context);
        // A disposed session is refused before any state is written, though loadingView has
        // already been built by then.
        if (canvasSession.disposed.get()) {
            throw new IllegalStateException("SESSION_CLOSED");
        }
        String hostId = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(hostId, "toString(...)");
        MutableStateFlow mutableStateFlow = canvasSession.uiState;
        // Compare-and-set loop: it rereads the state and retries if another writer changed it
        // between read and write, so no concurrent update is overwritten.
        while (true) {
            Object value = mutableStateFlow.getValue();
            EditorUiState editorUiState = (EditorUiState) value;
            // Only the html part changes: it is advanced, then given this view's host id.
            if (mutableStateFlow.compareAndSet(value, EditorUiState.copy(editorUiState, false, false, 0L, null, null, null, null, false, null, false, false, false, false, 0L, null, null, null, null, null, null, null, null, 0.0d, 0L, null, false, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, 0, null, null, null, null, HtmlHostState.copy$default(HtmlHostState.advance$default(editorUiState.html, 2), hostId, 0L, false, null, null, false, false, null, 0, 0, null, null, null, 8190), -1, 65535))) {
                break;
            }
        }
        this.sessionId = hostId;
        NativeCanvasView nativeCanvasView = new NativeCanvasView(context, canvasSession);
        // The dispatcher receives the canvas before it is stored or added to the layout.
        actionDispatcher.invoke(nativeCanvasView);
        this.webView = nativeCanvasView;
        // -1 is MATCH_PARENT for both dimensions; the loading view is added second, so it draws
        // over the canvas.
        addView(this.webView, new FrameLayout.LayoutParams(-1, -1));
        addView(this.loadingView, new FrameLayout.LayoutParams(-1, -1));
        this.loadingView.setVisibility(View.INVISIBLE);
    }

    public final void applyState(EditorUiState state) {
        boolean overlayVisible;
        boolean overlayHidden;
        Intrinsics.checkNotNullParameter(state, "state");
        String tool = state.tool;
        NativeTextDraft nativeTextDraft = state.textDraft;
        boolean authoring = state.authoring;
        String renderError = state.renderError;
        if (this.detached) {
            return;
        }
        // A render error hides the canvas through alpha without removing it, and the next line
        // also disables it.
        this.webView.setAlpha(renderError == null ? 1.0f : 0.0f);
        NativeCanvasView nativeCanvasView = this.webView;
        nativeCanvasView.setEnabled(renderError == null && !authoring && nativeTextDraft == null);
        String page = state.page;
        long documentGeneration = state.documentGeneration;
        long revision = state.revision;
        long batchSeq = state.frameVersion;
        NativeCanvasView canvasView = this.webView;
        ViewHelper viewHelper = canvasView.pendingGesture;
        // A pending gesture is dropped when it was recorded for another document generation,
        // revision, page or tool; the identity check before clearing makes sure the same entry is
        // still the pending one.
        PendingState pendingState = (PendingState) viewHelper.payload;
        if (pendingState != null) {
            CanvasConfig canvasConfig = (CanvasConfig) pendingState.first;
            if (((NativeCameraOwner) canvasConfig.params).documentGeneration != documentGeneration || ((NativeCameraOwner) canvasConfig.params).revision != revision || !Intrinsics.areEqual(((NativeCameraOwner) canvasConfig.params).page, page) || !((String) canvasConfig.tool).equals(tool)) {
                viewHelper.getClass();
                if ((PendingState) viewHelper.payload == pendingState) {
                    viewHelper.payload = null;
                    canvasView.touchState.reset();
                    canvasView.activeStroke = null;
                    canvasView.lastGesture = null;
                    canvasView.currentDocKey = null;
                }
            }
        }
        // -1 means no pointer is down; switching tools in the middle of a gesture cancels it.
        if (canvasView.activePointerId != -1 && !Intrinsics.areEqual(canvasView.tool, tool)) {
            canvasView.cancelGesture(true);
        }
        // Key of the frame the canvas should draw; a redraw is requested only when it differs from
        // the last key.
        NativeState nativeState = new NativeState(documentGeneration, revision, batchSeq, page);
        if (!Intrinsics.areEqual(canvasView.pendingTask, nativeState)) {
            NativeInputOwner nativeInputOwner = canvasView.currentDocKey;
            // An input owner from another generation or page always cancels; a revision change
            // cancels only while a stroke or selection gesture is in progress.
            if (nativeInputOwner != null && (nativeInputOwner.documentGeneration != documentGeneration || !Intrinsics.areEqual(nativeInputOwner.page, page) || ((canvasView.activeStroke != null || canvasView.selectionGesture != null) && nativeInputOwner.revision != revision))) {
                canvasView.cancelGesture(true);
            }
            canvasView.pendingTask = nativeState;
            canvasView.requestRedraw();
        }
        canvasView.refreshPendingGesture();
        HtmlHostState htmlHostState = state.html;
        CanvasConfig presentation = htmlHostState.presentation;
        // A presentation published for another host id is treated as absent.
        if (!Intrinsics.areEqual(htmlHostState.hostId, this.sessionId)) {
            presentation = null;
        }
        // Example: html visible, no render error and a matching host id give overlayVisible true,
        // so the loading view becomes VISIBLE; any render error keeps it INVISIBLE.
        if (htmlHostState.visible && renderError == null && presentation != null) {
            overlayVisible = true;
        } else {
            overlayVisible = false;
        }
        if (overlayVisible) {
            overlayHidden = false;
        } else {
            overlayHidden = true;
        }
        this.loadingView.setVisibility(overlayHidden ? View.INVISIBLE : View.VISIBLE);
        if (presentation != null) {
            List<String> list = state.selection;
            Intrinsics.checkNotNullParameter(list, "<this>");
            // Example: a selection of ["a"] yields "a"; an empty list or ["a","b"] yields null.
            String selectedId = list.size() == 1 ? (String) list.get(0) : null;
            // The single id is kept only while the overlay is shown and not pending, the select
            // tool is active, and no authoring, preview, text draft or camera work is under way.
            if (selectedId == null || !overlayVisible || htmlHostState.pending || !tool.equals("select") || authoring || state.previewActive || nativeTextDraft != null || state.cameraBusy) {
                selectedId = null;
            } else {
                // Only a single selected DOM or IFRAME layer is passed on.
                List<LayerInfo> layers = state.layers;
                boolean found = false;
                if (layers != null && !layers.isEmpty()) {
                    Iterator<LayerInfo> it = layers.iterator();
                    while (it.hasNext()) {
                        LayerInfo next = it.next();
                        if (next.id.equals(selectedId) && s9.a_2.X(new String[]{"DOM", "IFRAME"}).contains(next.type)) {
                            found = true;
                            break;
                        }
                    }
                }
                if (!found) {
                    selectedId = null;
                }
            }
            this.anchor = presentation;
            this.loadingView.setContent(presentation, selectedId, new HtmlStatusUpdater(this, presentation));
            return;
        }
        // Without a presentation, the content is cleared only on the change from having one, so
        // repeated calls do nothing.
        if (this.anchor != null) {
            this.anchor = null;
            this.loadingView.setContent(null, null, new SpatialRendererLambda(1));
        }
    }

    @Override // android.view.ViewGroup, android.view.View
    public final boolean dispatchTouchEvent(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        if (this.detached) {
            return false;
        }
        // Action 0 is ACTION_DOWN: re-applying the newest UI state first makes the gesture start
        // against the current tool, page and enablement.
        if (event.getActionMasked() == 0) {
            applyState((EditorUiState) this.model.uiState.getValue());
        }
        return super.dispatchTouchEvent(event);
    }
}
