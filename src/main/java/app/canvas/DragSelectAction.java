/*
 * Handles one step of a drag on a canvas, taking a frame id as the function argument. After
 * checking the owner, readiness and active canvas, it calls renderFrame and then either writes the
 * nodes inside the dragged rectangle into selectedIds, when syncRenderer is empty, or sends
 * dragSelection patches through a begin/preview/commit sequence. That sequence is tracked in the
 * session's activeToken and previewSequence. UI state changes go through loops that rebuild a copy
 * until state.h accepts it.
 */
package app.canvas;

import java.util.ArrayList;
import java.util.Iterator;
import app.coroutine.HashUtils;
import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;

public final class DragSelectAction implements p9.c_2 {
    public final DocumentSession editor;

    public final NativeInputOwner target;
    public final String canvasId;

    /**
     * When true, this step ends the gesture: an empty selection is queried only on commit, and a
     * pending move is committed.
     */
    public final boolean commit;

    /**
     * The code pairs startX with endX as the "from" point and startY with endY as the "to" point,
     * in both the dragSelection payload and the rectangle bounds.
     */
    public final float startX;
    public final float startY;

    public final float endX;
    public final float endY;
    public final int documentWidth;

    public final int documentHeight;

    public DragSelectAction(final DocumentSession editor, final NativeInputOwner target, final String canvasId, final boolean commit, final float startX, final float startY, final float endX, final float endY, final int documentWidth, final int documentHeight) {
        this.editor = editor;
        this.target = target;
        this.canvasId = canvasId;
        this.commit = commit;
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;
        this.documentWidth = documentWidth;
        this.documentHeight = documentHeight;
    }

    @Override
    public final Object f(final Object p1) {
        try {
            final long id;
            final DocumentSession editorActor;
            da.h0_2 state;
            Object invoke;
            EditorUiState value;
            EditorUiState copy;
            String firstSelected;
            da.h0_2 state2;
            Object invoke2;
            EditorUiState value2;
            EditorUiState copy2;
            // The argument is unboxed as a long and passed as the frame id to every renderer
            // query.
            id = (long)p1;
            editorActor = this.editor;
            // If any guard fails, the step ends without touching state, and the same unit value is
            // returned.
            if (editorActor.isOwnerCurrent(target)) {
                if (((EditorUiState)editorActor.uiState.getValue()).ready) {
                    if (Intrinsics.areEqual(canvasId, editorActor.beginCameraGesture.currentId())) {
                        editorActor.renderFrame(id, null);
                        if (editorActor.syncRenderer.isEmpty()) {
                            // With from (10, 20) and to (5, 30), the query spans min [5, 20] to
                            // max [10, 30]. A reversed drag yields the same rectangle.
                            if (commit) {
                                // Nothing is selected yet: select every node the dragged rectangle intersects.
                                final JSONArray nodeIds = DocumentSession.queryRenderer(editorActor, id, new JSONObject().put("op", "rect").put("rect", (Object)new JSONObject().put("min", (Object)new JSONArray(ArraysKt.asList(new Float[] { Math.min(startX, startY), Math.min(endX, endY) }))).put("max", (Object)new JSONArray(ArraysKt.asList(new Float[] { Math.max(startX, startY), Math.max(endX, endY) })))).put("mode", (Object)"intersects"), documentWidth, documentHeight, canvasId).getJSONObject("result").getJSONArray("nodeIds");
                                // Copies the returned ids into a list in the order the renderer
                                // reported them. An empty result leaves selectedIds empty.
                                final v9.c_2 indices = v9.f_2.k(0, nodeIds.length());
                                final ArrayList selectedIds = new ArrayList<>(b9.o_2.Y(indices));
                                final Iterator iterator = indices.iterator();
                                while (iterator.hasNext()) {
                                    selectedIds.add(nodeIds.getString(((v9.d_2) iterator).nextInt()));
                                }
                                // Rereads uiState on each pass, so the copy is rebuilt from the
                                // latest value whenever state.h returns false.
                                do {
                                    state = editorActor.uiState;
                                    invoke = state.getValue();
                                    value = (EditorUiState)invoke;
                                    firstSelected = (String)b9.n_2.i0(selectedIds);
                                    copy = EditorUiState.copy(value, false, false, 0L, null, null, null, null, false, null, false, false, false, false, 0L, null, null, null, null, firstSelected, selectedIds, null, null, 0.0, 0L, null, false, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, 0, null, null, null, null, null, -3145729, 131071);
                                } while (!state.h(invoke, copy));
                            }
                        }
                        else {
                            // Move the current selection: preview the patches in an open transaction, commit on release.
                            final JSONArray patches = DocumentSession.queryRenderer(editorActor, id, HashUtils.jsonOf("op", (Object)"dragSelection").put("ids", (Object)new JSONArray(editorActor.syncRenderer)).put("from", (Object)new JSONArray(ArraysKt.asList(new Float[] { startX, endX }))).put("to", (Object)new JSONArray(ArraysKt.asList(new Float[] { startY, endY }))), documentWidth, documentHeight, canvasId).getJSONObject("result").getJSONArray("patches");
                            // A zero activeToken means no transaction is open. The first move step
                            // begins one against the current revision and restarts
                            // previewSequence, and later steps reuse the token.
                            if (editorActor.activeToken == 0L) {
                                editorActor.activeToken = editorActor.runCommand(HashUtils.jsonOf("op", (Object)"begin").put("expectedRevision", editorActor.revision)).getLong("token");
                                editorActor.previewSequence = 0L;
                            }
                            // The sequence is incremented before sending, so the first preview
                            // after begin carries 1, the next carries 2, and so on.
                            editorActor.runCommand(HashUtils.jsonOf("op", (Object)"preview").put("token", editorActor.activeToken).put("sequence", ++editorActor.previewSequence).put("patches", (Object)patches));
                            // Committing clears activeToken and previewSequence so the next drag
                            // begins a new transaction, and it resets syncRenderer before
                            // finishSave runs.
                            if (commit) {
                                editorActor.runCommand(HashUtils.jsonOf("op", (Object)"commit").put("token", editorActor.activeToken));
                                editorActor.activeToken = 0L;
                                editorActor.previewSequence = 0L;
                                editorActor.syncRenderer = b9.u_2.f;
                                DocumentSession.finishSave(editorActor, null, null, 7);
                            }
                            // frameVersion rises by one on every move step, committed or not; for
                            // example, 41 becomes 42.
                            do {
                                state2 = editorActor.uiState;
                                invoke2 = state2.getValue();
                                value2 = (EditorUiState)invoke2;
                                copy2 = EditorUiState.copy(value2, false, false, 0L, null, null, null, null, false, null, false, false, false, false, 0L, null, null, null, null, null, null, null, null, 0.0, value2.frameVersion + 1L, null, false, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, 0, null, null, null, null, null, -33554433, 131071);
                            } while (!state2.h(invoke2, copy2));
                        }
                    }
                }
            }
            return a9.q_2.a;
        } catch (Throwable thrown) {
            // Any throwable, including a checked JSONException, propagates unwrapped. Fields
            // already changed, such as a newly set activeToken, stay changed.
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows checked exceptions through the function interface unchanged. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
