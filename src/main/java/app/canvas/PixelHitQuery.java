/*
 * Turns a tap at view pixel (x, y) into the editor selection when run with a frame time. It acts
 * only while its owner is still current for the session and the session's current id equals
 * documentId. It then renders that frame, asks the renderer which node lies under the pixel, and
 * reads the first hit. A hit already in the selection keeps the selection and copies it to
 * session.syncRenderer. Otherwise the pending commit is cleared, and the UI state becomes one that
 * selects only the hit node, or nothing, with its revision raised by one.
 */
package app.canvas;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;

public final class PixelHitQuery implements p9.c_2 {
    public final DocumentSession session;
    public final NativeInputOwner owner;
    public final String documentId;
    public final float x;
    public final float y;
    public final int viewWidth;
    public final int viewHeight;

    public PixelHitQuery(DocumentSession session, NativeInputOwner owner, String documentId, float x, float y, int viewWidth, int viewHeight) {
        this.session = session;
        this.owner = owner;
        this.documentId = documentId;
        this.x = x;
        this.y = y;
        this.viewWidth = viewWidth;
        this.viewHeight = viewHeight;
    }

    @Override
    public final Object f(Object obj) {
        try {
            // The argument must be a Long frame time: any other type fails the cast, and null
            // fails unboxing.
            long frameTime = (Long) obj;
            DocumentSession session = this.session;
            da.h0_2 stateFlow = session.uiState;
            if (session.isOwnerCurrent(this.owner) && Intrinsics.areEqual(this.documentId, session.beginCameraGesture.currentId())) {
                DocumentSession.resetSessionFlags(session, 3);
                session.renderFrame(frameTime, null);
                String nodeId = null;
                JSONObject query = new JSONObject().put("op", "point").put("pixel", new JSONArray(ArraysKt.asList(new Float[]{Float.valueOf(this.x), Float.valueOf(this.y)})));
                Intrinsics.checkNotNullExpressionValue(query, "put(...)");
                // optJSONObject(0) gives null for an empty hits array, which leaves nodeId null so
                // the tap clears the selection; a missing result or hits key throws JSONException
                // instead.
                JSONObject hit = DocumentSession.queryRenderer(session, frameTime, query, this.viewWidth, this.viewHeight, this.documentId).getJSONObject("result").getJSONArray("hits").optJSONObject(0);
                if (hit != null) {
                    nodeId = hit.optString("nodeId");
                }
                if (nodeId != null && ((EditorUiState) stateFlow.getValue()).selection.contains(nodeId)) {
                    session.syncRenderer = ((EditorUiState) stateFlow.getValue()).selection;
                } else {
                    DocumentSession.clearPendingCommit(session);
                    Object expected;
                    EditorUiState current;
                    List emptyList;
                    List selection;
                    long revision;
                    // Each pass rereads the state and rebuilds the copy, repeating until
                    // stateFlow.h returns true for the value read; for example, revision 7 becomes
                    // 8 in the copy that is accepted.
                    do {
                        expected = stateFlow.getValue();
                        current = (EditorUiState) expected;
                        emptyList = b9.u_2.f;
                        selection = nodeId != null ? bb.b_2.B(nodeId) : emptyList;
                        revision = current.revision + 1L;
                    } while (!stateFlow.h(expected,
                            EditorUiState.copy(current, false, false, 0L, null, null, null, null, false, null, false, false, false,
                            false, 0L, null, null, null, null, nodeId, selection, null, null, 0.0, revision, null, false, null,
                            null, null, null, null, null, null, false, null, null, null, null, null, null, null, 0,
                            null, null, null, null, null, -36700161, 131069)));
                    session.syncRenderer = nodeId != null ? bb.b_2.B(nodeId) : emptyList;
                }
            }
            return a9.q_2.a;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
