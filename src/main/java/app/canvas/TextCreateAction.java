/*
 * Creates an empty text node from a tap or drag on a page and publishes it to the editor state as
 * a draft. invoke receives a frame time and stops unless the session is live, owned by frame,
 * ready, still on pageId and without an active token. It then renders that frame, unprojects the
 * two view points into page coordinates, sizes and positions a fixed-size TEXT node, and stores it
 * through a retry loop on the editor's uiState.
 */
package app.canvas;

import a9.Unit;
import app.coroutine.HashUtils;
import java.util.List;
import java.util.UUID;
import org.json.JSONArray;
import org.json.JSONObject;
import p9.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;

public final class TextCreateAction implements Function1 {
    public final DocumentSession editor;
    public final NativeInputOwner frame;
    public final String pageId;
    public final float startX;
    public final float startY;
    public final float endX;
    public final float endY;
    public final int viewWidth;
    public final int viewHeight;

    public TextCreateAction(DocumentSession editor, NativeInputOwner frame, String pageId, float startX, float startY, float endX, float endY, int viewWidth, int viewHeight) {
        this.editor = editor;
        this.frame = frame;
        this.pageId = pageId;
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;
        this.viewWidth = viewWidth;
        this.viewHeight = viewHeight;
    }

    @Override
    public final Object invoke(Object v) {
        EditorUiState current;
        NativeTextDraft value;
        try {
            long time = (Long) v;
            // Each early exit returns Unit without changing state: a disposed session, another
            // owner, a state that is not ready, a switched page or a nonzero activeToken.
            if (this.editor.disposed.get()) {
                return Unit.a;
            }
            da.h0_2 mutableStateFlow = this.editor.uiState;
            if (!this.editor.isOwnerCurrent(this.frame)) {
                return Unit.a;
            }
            EditorUiState state = (EditorUiState) mutableStateFlow.getValue();
            if (!state.ready) {
                return Unit.a;
            }
            String currentPageId = this.editor.beginCameraGesture.currentId();
            if (!Intrinsics.areEqual(this.pageId, currentPageId) || this.editor.activeToken != 0L) {
                return Unit.a;
            }
            // The frame is rendered at time before the points are unprojected with that same time,
            // view size and page.
            this.editor.renderFrame(time, null);
            JSONArray pointsJson = new JSONArray()
                    .put(new JSONObject()
                            .put("x", Float.valueOf(this.startX))
                            .put("y", Float.valueOf(this.startY)))
                    .put(new JSONObject()
                            .put("x", Float.valueOf(this.endX))
                            .put("y", Float.valueOf(this.endY)));
            Intrinsics.checkNotNullExpressionValue(pointsJson, "put(...)");
            JSONArray canvasPoints = this.editor.unprojectPoints(time, pointsJson, viewWidth, viewHeight, pageId);
            // Each entry of canvasPoints is read as an array whose index 0 is x and index 1 is y.
            JSONArray startPoint = canvasPoints.getJSONArray(0);
            JSONArray endPoint = canvasPoints.getJSONArray(1);
            // A short drag counts as a tap and gets a default-sized text box
            boolean isTap = Math.abs(this.endX - this.startX) < 8.0f && Math.abs(this.endY - this.startY) < 8.0f;
            // The tap test measures view-space distances, while a drag's size uses unprojected
            // distances. Example: a start at (10,10) and an end at (15,100) move 5 in x but 90 in
            // y, so the gesture is a drag and its width is the unprojected x span, raised to 24 if
            // smaller.
            double width = isTap ? 280.0 : Math.abs(endPoint.getDouble(0) - startPoint.getDouble(0));
            // Both sides are floored at 24 so a thin drag still gives a box of some size; a tap
            // gets 280 by 120 directly.
            if (width < 24.0d) {
                width = 24.0d;
            }
            double height = isTap ? 120.0 : Math.abs(endPoint.getDouble(1) - startPoint.getDouble(1));
            if (height < 24.0d) {
                height = 24.0d;
            }
            String id = UUID.randomUUID().toString();
            Intrinsics.checkNotNullExpressionValue(id, "toString(...)");
            // The corner is the smaller of each unprojected coordinate, so dragging in any
            // direction gives the same box; for a tap both points nearly coincide and the box
            // starts at the tap.
            double left = Math.min(startPoint.getDouble(0), endPoint.getDouble(0));
            double top = Math.min(startPoint.getDouble(1), endPoint.getDouble(1));
            List fontFamilies = TextNodeUpdater.fontFamilies;
            // transform is the 3x3 identity with left and top in its third column, a pure
            // translation. The text starts empty, and the node is marked FIXED_SIZE with the width
            // and height computed above.
            JSONObject node = new JSONObject()
                    .put("id", id)
                    .put("type", "TEXT")
                    .put("name", "文字")
                    .put("text", "")
                    .put("visible", true)
                    .put("size", new JSONArray(ArraysKt.asList(
                            new Double[]{
                                    width,
                                    height
                            })))
                    .put("transform", new JSONArray(ArraysKt.asList(
                            new Object[]{
                                    1,
                                    0,
                                    left,
                                    0,
                                    1,
                                    top,
                                    0,
                                    0,
                                    1
                            })))
                    .put("textAutoResize", "FIXED_SIZE")
                    .put("textStyle", new JSONObject()
                            .put("fontFamily", "Noto Sans SC")
                            .put("fontSize", 24.0)
                            .put("fontWeight", 400)
                            .put("fontStyle", "normal")
                            .put("textAlignHorizontal", "LEFT")
                            .put("textAlignVertical", "TOP"))
                    .put("style", new JSONObject().put("fills", new JSONArray().put(HashUtils.jsonObjectOf("type", "SOLID").put("color", new JSONObject().put("r", 0.12d).put("g", 0.14d).put("b", 0.18d).put("a", 1)))));
            Intrinsics.checkNotNullExpressionValue(node, "put(...)");
            // Reads current, builds a copy that carries a new NativeTextDraft (a fresh draft UUID,
            // frame, node id and node JSON), and repeats with a new draft until
            // mutableStateFlow.h(current, copy) returns true.
            do {
                current = (EditorUiState) mutableStateFlow.getValue();
                value = new NativeTextDraft(UUID.randomUUID().toString(), this.frame, id, node.toString(), true);
            } while (!mutableStateFlow.h(current, EditorUiState.copy(current, false, false, 0L, null, null, null, null, false, null, false, false, false, false, 0L, null, null, null, null, null, null, null, null, 0.0d, 0L, value, false, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, 0, null, null, null, null, null, -469762049, 131071)));
            return Unit.a;
        } catch (Throwable th) {
            // Rethrows any failure unchanged, including the checked JSONException from the JSON
            // calls; rethrow never returns, and its return type only lets the throw statement
            // compile.
            throw rethrow(th);
        }
    }

    /**
     * The unchecked cast to T lets a checked throwable pass out of a method that declares none.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
