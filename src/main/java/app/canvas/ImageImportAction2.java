/*
 * Callback given a renderer token that finds where an imported image goes by unprojecting the
 * viewport center. It checks that the session still matches the captured revision, snapshot and
 * NativeAuthorIntent, then renders a frame and queries the renderer. After checking again, it
 * saves an ImportIntent with the point as pendingPreview. The outcome goes to result.f: unit on
 * success, or ua.g_2.m of any thrown error.
 */
package app.canvas;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;

public final class ImageImportAction2 implements p9.c_2 {
    public final q9.t_2 result;
    public final DocumentSession session;
    public final long revision;
    public final EditorUiState snapshot;
    public final int width;
    public final int height;
    public final NativeAuthorIntent transform;
    public final String host;

    public ImageImportAction2(q9.t_2 resultRef, DocumentSession canvasSession, long sessionRevision, EditorUiState editorUiState, int viewWidth, int viewHeight, NativeAuthorIntent nativeAuthorIntent, String expectedHost) {
        result = resultRef;
        session = canvasSession;
        revision = sessionRevision;
        snapshot = editorUiState;
        width = viewWidth;
        height = viewHeight;
        transform = nativeAuthorIntent;
        host = expectedHost;
    }

    // 将视口中心反投影为图片放置点；会话已变化时以 IMAGE_IMPORT_STALE 失败。
    @Override
    public final Object f(Object nodeId) {
        DocumentSession canvasSession = session;
        long sessionRevision = revision;
        EditorUiState editorUiState = snapshot;
        NativeAuthorIntent nativeAuthorIntent = transform;
        String expectedHost = host;
        long token = (Long) nodeId;
        a9.q_2 unitValue = a9.q_2.a;
        Object obj;
        try {
            // The import is stale if any of these holds: the revision is not current, the document
            // is not ready, the viewport is empty, or the generation, revision or page id differs
            // from the intent. It is also stale if a nonzero token is active, a text draft exists,
            // or beginCameraGesture.i() differs from the expected host.
            if (!canvasSession.isRevisionCurrent(sessionRevision) || !editorUiState.documentReady || width <= 0 || height <= 0
                    || canvasSession.generation != nativeAuthorIntent.documentGeneration
                    || canvasSession.revision != nativeAuthorIntent.expectedRevision
                    || !Intrinsics.areEqual(canvasSession.pageId, nativeAuthorIntent.pageId)
                    || canvasSession.activeToken != 0L
                    || ((EditorUiState) canvasSession.uiState.getValue()).textDraft != null
                    || !Intrinsics.areEqual(canvasSession.beginCameraGesture.i(), expectedHost)) {
                throw new IllegalStateException("IMAGE_IMPORT_STALE");
            }
            canvasSession.renderFrame(token, null);
            JSONArray jSONArray = new JSONArray();
            JSONObject jSONObject = new JSONObject().put("op", "unproject");
            Double[] doubleArr = new Double[2];
            // Center point; for example, a 1080 by 1920 view gives (540.0, 960.0).
            doubleArr[0] = width / 2.0;
            doubleArr[1] = height / 2.0;
            // Request body: {"op":"unproject","points":[[cx, cy]]}, holding the one center point.
            JSONObject put = jSONObject.put("points", jSONArray.put(new JSONArray(ArraysKt.asList(doubleArr))));
            Intrinsics.checkNotNullExpressionValue(put, "put(...)");
            JSONObject jSONObject2 = DocumentSession.queryRenderer2(canvasSession, token, put, width, height, expectedHost);
            // The first entry of "result" holds the unprojected x and y for the single point sent.
            JSONArray jSONArray2 = jSONObject2.getJSONArray("result").getJSONArray(0);
            // The session is checked again after the renderer call, so a change during it still
            // ends as IMAGE_IMPORT_STALE.
            if (!canvasSession.isRevisionCurrent(sessionRevision) || !canvasSession.isNodeCurrent.a(token)) {
                throw new IllegalStateException("IMAGE_IMPORT_STALE");
            }
            canvasSession.pendingPreview = new ImportIntent(sessionRevision, nativeAuthorIntent, canvasSession.currentScope, jSONArray2.getDouble(0), jSONArray2.getDouble(1));
            obj = unitValue;
        } catch (Throwable throwable) {
            // Any Throwable, JSON errors included, is stored rather than thrown.
            obj = ua.g_2.m(throwable);
        }
        result.f = obj;
        return unitValue;
    }
}
