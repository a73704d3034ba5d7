/*
 * Turns sampled pen input into a freehand PATH node on each frame callback. f acts only when the
 * session accepts the gesture, the UI is ready, a scope is open and the tool matches the current
 * gesture id; it then renders the frame, projects the samples, sends a JSON ink request through
 * SpatialNative and, for an absent or completed contact input, inserts a styled preview node and
 * raises frameVersion in EditorUiState. The session fields isPreviewCurrent and activeInput are
 * state this step both reads and writes across frames.
 */
package app.canvas;

import com.dalreto.canvas.SpatialNative;

import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;

public final class FreehandStrokeBuilder implements p9.c_2 {
    public final DocumentSession editor;
    public final DrawingInput request;
    public final NativeInputOwner target;
    public final String toolName;
    public final String penName;
    public final double strokeSize;
    public final String colorHex;
    public final boolean clearOnStart;
    public final CanvasActionContinuation samples;
    public final int smoothing;
    public final int pressureLevel;

    public FreehandStrokeBuilder(DocumentSession editor, long stamp, DrawingInput request, NativeInputOwner target, String toolName, String penName, double strokeSize, String colorHex, boolean clearOnStart, CanvasActionContinuation samples, int smoothing, int pressureLevel) {
        this.editor = editor;
        this.request = request;
        this.target = target;
        this.toolName = toolName;
        this.penName = penName;
        this.strokeSize = strokeSize;
        this.colorHex = colorHex;
        this.clearOnStart = clearOnStart;
        this.samples = samples;
        this.smoothing = smoothing;
        this.pressureLevel = pressureLevel;
    }


    @Override
    public final Object f(Object obj) {
        try {
            // The argument must be a Long frame time; the same value drives renderFrame and
            // unprojectPoints.
            long frameTime = (Long) obj;
            Integer one = 1;
            Integer zero = 0;
            DocumentSession canvasSession = this.editor;
            InkCodec frameTimer = canvasSession.cameraToken;
            da.h0_2 uiState = canvasSession.uiState;
            System.nanoTime();
            frameTimer.getClass();
            DrawingInput contactInput = this.request;
            // Every gate here must pass, including currentScope being non-zero; otherwise f
            // returns without touching the session.
            if (canvasSession.gestureSession(contactInput, this.target) && ((EditorUiState) uiState.getValue()).ready && canvasSession.currentScope != 0) {
                String currentTool = this.toolName;
                if (Intrinsics.areEqual(currentTool, canvasSession.beginCameraGesture.currentId())) {
                    DrawingInput previousInput = canvasSession.activeInput;
                    // An earlier input that has not completed is cleaned up before this frame
                    // renders.
                    if (previousInput != null && !previousInput.isComplete()) {
                        DocumentSession.cleanupFinishedInput(canvasSession, 2);
                    }
                    canvasSession.renderFrame(frameTime, null);
                    JSONArray samplePoints = (JSONArray) this.samples.a();
                    // Projection uses the frame time, smoothing, pressure level and tool; result
                    // entry i must be an array of at least two numbers matching sample i, or
                    // getJSONArray and getDouble throw JSONException and stop the step.
                    JSONArray projectedPoints = canvasSession.unprojectPoints(frameTime, samplePoints, this.smoothing, this.pressureLevel, currentTool);
                    JSONArray points = new JSONArray();
                    int length = samplePoints.length();
                    int i = 0;
                    while (i < length) {
                        JSONObject sample = samplePoints.getJSONObject(i);
                        JSONObject point = new JSONObject().put("x", projectedPoints.getJSONArray(i).getDouble(0)).put("y", projectedPoints.getJSONArray(i).getDouble(1));
                        Object pressure = sample.opt("pressure");
                        // Missing pressure becomes JSON null rather than being dropped, so every
                        // point carries x, y, pressure and pointer.
                        if (pressure == null) {
                            pressure = JSONObject.NULL;
                        }
                        JSONObject pointWithPressure = point.put("pressure", pressure);
                        Object pointer = sample.opt("pointer");
                        if (pointer == null) {
                            // Samples without a pointer type default to pen.
                            pointer = "pen";
                        }
                        points.put(pointWithPressure.put("pointer", pointer));
                        i++;
                    }
                    // Request shape is the pen name, the projected points, and an options object
                    // holding only the stroke size.
                    JSONObject inkRequest = new JSONObject().put("pen", this.penName).put("points", points).put("options", new JSONObject().put("size", this.strokeSize));
                    SpatialNative spatialNative = SpatialNative.INSTANCE;
                    String requestJson = inkRequest.toString();
                    Intrinsics.checkNotNullExpressionValue(requestJson, "toString(...)");
                    // The native call takes the encoded request bytes; its parsed result must hold
                    // commands, bounds with width and height, originX, originY and centerline, or
                    // the lookups below throw.
                    byte[] bytes = requestJson.getBytes(y9.a_2.a);
                    Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                    JSONObject result = spatialNative.result(SpatialNative.ink(bytes));
                    // Only an absent or completed contact input produces a preview node; otherwise
                    // the frame ends after the native call.
                    if (contactInput == null || contactInput.isComplete()) {
                        // A preview id is generated only when the field is blank, so later frames
                        // insert under the same id until something clears it.
                        if (StringsKt.isBlank(canvasSession.isPreviewCurrent)) {
                            String previewId = UUID.randomUUID().toString();
                            Intrinsics.checkNotNullExpressionValue(previewId, "toString(...)");
                            canvasSession.isPreviewCurrent = previewId;
                        }
                        boolean highlighter = Intrinsics.areEqual(this.penName, "highlighter");
                        String color = this.colorHex;
                        if (color == null) {
                            // An explicit colorHex wins; otherwise highlighters use a fixed yellow
                            // and other pens the UI pen color.
                            color = highlighter ? "#F2C94C" : ((EditorUiState) uiState.getValue()).penColor;
                        }
                        String hex = StringsKt.removePrefix(color, "#");
                        w0.b_2.b(16);
                        // Hex is parsed base 16: #FF8000 becomes FF8000, giving red 255/255 = 1.0,
                        // green 128/255 ≈ 0.502 and blue 0. Eight-digit values above 7FFFFFFF
                        // exceed int and throw NumberFormatException.
                        int rgb = Integer.parseInt(hex, 16);
                        // The nine transform values are an identity matrix with originX and
                        // originY in the third and sixth slots; the node size is the width and
                        // height from the result bounds.
                        JSONObject pathNode = new JSONObject().put("id", canvasSession.isPreviewCurrent).put("type", "PATH").put("name", this.penName).put("path", new JSONObject().put("commands", result.getJSONArray("commands")).put("closed", false)).put("size", new JSONArray(ArraysKt.asList(new Double[]{Double.valueOf(result.getJSONObject("bounds").getDouble("width")), Double.valueOf(result.getJSONObject("bounds").getDouble("height"))}))).put("transform", new JSONArray(ArraysKt.asList(new Object[]{one, zero, Double.valueOf(result.getDouble("originX")), zero, one, Double.valueOf(result.getDouble("originY")), zero, zero, one})));
                        // One round-capped, round-joined, centered stroke; highlighters paint at
                        // alpha 0.35 and other pens fully opaque.
                        JSONArray strokes = new JSONArray().put(new JSONObject().put("width", this.strokeSize).put("cap", "ROUND").put("join", "ROUND").put("align", "CENTER").put("paint", DocumentSession.fontCache(((rgb >> 16) & 255) / 255.0d, ((rgb >> 8) & 255) / 255.0d, (rgb & 255) / 255.0d, highlighter ? 0.35d : 1.0d)));
                        // Metadata records version 2, the pen, the size, the native centerline and
                        // the unprojected input samples.
                        JSONObject preview = pathNode.put("style", new JSONObject().put("fills", new JSONArray()).put("strokes", strokes)).put("metadata", new JSONObject().put("freehand", new JSONObject().put("version", 2).put("renderMode", "open-stroke").put("pen", this.penName).put("strokeSize", this.strokeSize).put("centerline", result.getJSONArray("centerline")).put("inputSamples", samplePoints)));
                        // activeInput is set before insertion, so the completion check at the next
                        // frame's start sees this input.
                        canvasSession.activeInput = contactInput;
                        Intrinsics.checkNotNull(preview);
                        canvasSession.insertNode(preview);
                        if (contactInput == null || contactInput.isComplete()) {
                            // When clearOnStart is set, commitNode(null) runs before the version
                            // bump.
                            if (this.clearOnStart) {
                                canvasSession.commitNode(null);
                            }
                            // Bump the frame version with a compare-and-set retry loop.
                            Object current;
                            EditorUiState updated;
                            // Each pass re-reads the state and copies it with only frameVersion
                            // raised by one, so all other fields come from the latest value.
                            do {
                                current = uiState.getValue();
                                EditorUiState state = (EditorUiState) current;
                                updated = EditorUiState.copy(state, false, false, 0L, null, null, null, null, false, null, false, false, false, false, 0L, null, null, null, null, null, null, null, null, 0.0, state.frameVersion + 1L, null, false, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, 0, null, null, null, null, null, -33554433, 131071);
                            } while (!uiState.h(current, updated));
                        } else {
                            DocumentSession.cleanupFinishedInput(canvasSession, 2);
                        }
                    }
                }
            }
            return a9.q_2.a;
        } catch (Throwable th) {
            // Any throwable, including a JSONException from a missing key, leaves f unwrapped
            // through sneakyThrow.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
