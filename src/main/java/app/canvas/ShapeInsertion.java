/*
 * Turns one shape-tool update into a document node. When invoked with a frame time, it checks that
 * the gesture and editor are current and projects the two screen points into document coordinates.
 * It then builds either a LINE node for connector tools or a sized, filled node for any other
 * shape type. The node is inserted under a preview id kept on the session, then committed or
 * recorded as a draft in the editor UI state. Connector steps validate stroke width and color
 * first and throw IllegalArgumentException when either fails; a zero-length line inserts nothing.
 */
package app.canvas;

import java.util.List;
import java.util.UUID;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

import app.core.UnitValue;
import app.coroutine.HashUtils;
import app.flow.MutableStateFlow;
import app.functions.ActionDispatcher;
import app.ui.util.RadixUtils;
import app.text.TextUtils2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class ShapeInsertion implements ActionDispatcher {
    public final DocumentSession session;
    /**
     * The input this step belongs to, which may be null. A node is only built and inserted when it
     * is null or reports finished; while it is still running, the call only renders and projects
     * points.
     */
    public final DrawingInput token;
    /**
     * Passed with token to session.gestureSession, which must accept the pair before anything else
     * happens.
     */
    public final NativeInputOwner changeToken;
    /**
     * Must equal session.beginCameraGesture.currentId() at invoke time, otherwise the call does
     * nothing; it is also passed to unprojectPoints.
     */
    public final String parentId;
    /**
     * Chooses the branch: connector tools build a LINE, and anything else builds a node of this
     * type. ARROW, FRAME and RECT get their own names or extra fields.
     */
    public final String shapeType;
    /**
     * Connector lines require a finite value greater than zero.
     */
    public final double strokeWidth;
    /**
     * Connector lines require exactly # followed by six hex digits.
     */
    public final String colorHex;
    /**
     * When set, a finished step commits the preview node instead of storing a draft in the UI
     * state.
     */
    public final boolean commit;
    /**
     * Start and end points in screen space; they are unprojected together, start first.
     */
    public final float startX;
    public final float startY;
    public final float endX;
    public final float endY;
    /**
     * Viewport size in pixels, handed to unprojectPoints together with the points.
     */
    public final int viewportWidth;
    public final int viewportHeight;

    public ShapeInsertion(DocumentSession session, long token, DrawingInput drawingInput, NativeInputOwner nativeInputOwner, String parentId, String shapeType, double strokeWidth, String colorHex, boolean commit, float startX, float startY, float endX, float endY, int viewportWidth, int viewportHeight) {
        this.session = session;
        this.token = drawingInput;
        this.changeToken = nativeInputOwner;
        this.parentId = parentId;
        this.shapeType = shapeType;
        this.strokeWidth = strokeWidth;
        this.colorHex = colorHex;
        this.commit = commit;
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
    }

    /**
     * Called with the frame time as a Long, so a null argument fails when unboxed. Every path that
     * does not throw returns the unit value.
     */
    @Override // app.functions.ActionDispatcher
    public final Object invoke(Object obj) {
        try {
            long frameTime = (Long) obj;
            Integer one = 1;
            Integer zero = 0;
            DocumentSession session = this.session;
            InkCodec inkCodec = session.cameraToken;
            MutableStateFlow stateFlow = session.uiState;
            System.nanoTime();
            inkCodec.getClass();
            DrawingInput drawingInput = this.token;
            // The session must accept this input and owner pair and the editor state must be
            // ready; together with the parent check below, failing any gate makes the call a
            // no-op.
            if (session.gestureSession(drawingInput, this.changeToken) && ((EditorUiState) stateFlow.getValue()).ready) {
                String currentId = session.beginCameraGesture.currentId();
                String parentId = this.parentId;
                if (Intrinsics.areEqual(parentId, currentId)) {
                    DrawingInput activeInput = session.activeInput;
                    // An input still held as active and not yet finished is passed to
                    // cleanupFinishedInput before this step renders.
                    if (activeInput != null && !activeInput.isFinished()) {
                        DocumentSession.cleanupFinishedInput(session, 2);
                    }
                    // The frame for this time is rendered before the points are unprojected with
                    // the same time.
                    session.renderFrame(frameTime, null);
                    inkCodec.getClass();
                    JSONArray points = new JSONArray();
                    JSONObject startPoint = new JSONObject();
                    float startX = this.startX;
                    JSONObject startWithX = startPoint.put("x", Float.valueOf(startX));
                    float startY = this.startY;
                    JSONArray pointsWithStart = points.put(startWithX.put("y", Float.valueOf(startY)));
                    JSONObject endPoint = new JSONObject();
                    float endX = this.endX;
                    JSONObject endWithX = endPoint.put("x", Float.valueOf(endX));
                    float endY = this.endY;
                    JSONArray screenPoints = pointsWithStart.put(endWithX.put("y", Float.valueOf(endY)));
                    Intrinsics.checkNotNullExpressionValue(screenPoints, "put(...)");
                    // Returns one [x, y] array per input point in the same order, so index 0 is
                    // the document start and index 1 the document end.
                    JSONArray documentPoints = session.unprojectPoints(frameTime, screenPoints, this.viewportWidth, this.viewportHeight, parentId);
                    JSONArray from = documentPoints.getJSONArray(0);
                    JSONArray to = documentPoints.getJSONArray(1);
                    String shapeType = this.shapeType;
                    boolean connector = CanvasPanelsKt.isConnectorTool(shapeType);
                    boolean commit = this.commit;
                    if (connector) {
                        double x1 = from.getDouble(0);
                        double y1 = from.getDouble(1);
                        double x2 = to.getDouble(0);
                        double y2 = to.getDouble(1);
                        // Document-space endpoints, kept for the draft hint stored when the step
                        // is not committed.
                        LineEndpoints bounds = new LineEndpoints(x1, y1, x2, y2);
                        if (drawingInput == null || drawingInput.isFinished()) {
                            // The preview id lives on the session and is only replaced when blank.
                            // Each step of one gesture therefore writes under the same id, and
                            // that id is the one later committed.
                            if (TextUtils2.isBlank(session.isPreviewCurrent)) {
                                String newId = UUID.randomUUID().toString();
                                Intrinsics.checkNotNullExpressionValue(newId, "toString(...)");
                                session.isPreviewCurrent = newId;
                            }
                            String nodeId = session.isPreviewCurrent;
                            Double origin = 0.0;
                            Intrinsics.checkNotNullParameter(nodeId, "id");
                            String colorHex = this.colorHex;
                            Intrinsics.checkNotNullParameter(colorHex, "color");
                            if (CanvasPanelsKt.isConnectorTool(shapeType)) {
                                double strokeWidth = this.strokeWidth;
                                // Math.abs(w) <= Double.MAX_VALUE rejects both infinities and NaN,
                                // and w > 0 rejects zero and negatives. For example, 2.0 passes,
                                // while 0.0 or NaN falls through to the IllegalArgumentException
                                // below.
                                if (Math.abs(strokeWidth) <= Double.MAX_VALUE && strokeWidth > 0.0) {
                                    // The whole string must match, so #3366ff passes while 3366FF
                                    // or #3366FF80 do not.
                                    Pattern pattern = Pattern.compile("#[0-9a-fA-F]{6}");
                                    Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
                                    if (pattern.matcher(colorHex).matches()) {
                                        JSONObject line;
                                        // Start and end at the same document point give length 0,
                                        // so no line is built; the preview branch below then runs
                                        // instead of insertNode.
                                        if (Math.hypot(x2 - x1, y2 - y1) == 0.0) {
                                            line = null;
                                        } else {
                                            // Drops the # and parses hex, then splits the channels
                                            // into 0..1. For #3366FF, rgb is 0x3366FF, so r =
                                            // 0x33/255 = 0.2, g = 0x66/255 = 0.4 and b = 0xFF/255
                                            // = 1.0; alpha is always 1.
                                            String hexDigits = TextUtils2.drop(colorHex, 1);
                                            RadixUtils.checkRadix(16);
                                            int rgb = Integer.parseInt(hexDigits, 16);
                                            JSONObject paint = HashUtils.jsonWith("type", "SOLID")
                                                    .put("color",
                                                    new JSONObject().put("r", (rgb >> 16 & 0xff) / 255.0)
                                                    .put("g", (rgb >> 8 & 0xff) / 255.0)
                                                    .put("b", (rgb & 0xff) / 255.0).put("a", 1.0));
                                            // ARROW gets a different name from the other connector
                                            // types; the type is LINE either way.
                                            JSONObject header = new JSONObject().put("id", nodeId).put("type", "LINE")
                                                    .put("name", shapeType.equals("ARROW") ? "箭头" : "直线");
                                            // Affine 3x3 matrix that translates the line to its start point.
                                            Object[] matrix = new Object[9];
                                            Double left = x1;
                                            Double top = y1;
                                            matrix[0] = one;
                                            matrix[1] = zero;
                                            matrix[2] = left;
                                            matrix[3] = zero;
                                            matrix[4] = one;
                                            matrix[5] = top;
                                            matrix[6] = zero;
                                            matrix[7] = zero;
                                            matrix[8] = one;
                                            List transform = CollectionsKt.listOf(matrix);
                                            JSONObject withTransform = header.put("transform", new JSONArray(transform));
                                            // Start and end are stored relative to the translated
                                            // origin: from (10, 20) to (40, 60) gives transform
                                            // offset (10, 20), start [0, 0] and end [30, 40].
                                            List startOffset = CollectionsKt.listOf(new Double[]{origin, origin});
                                            JSONObject withStart = withTransform.put("start", new JSONArray(startOffset));
                                            List endOffset = CollectionsKt.listOf(new Double[]{x2 - x1, y2 - y1});
                                            // Lines have no fills and one round-capped,
                                            // round-joined, centered stroke of the given width and
                                            // color.
                                            line = withStart.put("end", new JSONArray(endOffset))
                                                    .put("style",
                                                    new JSONObject().put("fills", new JSONArray())
                                                    .put("strokes",
                                                    new JSONArray()
                                                    .put(new JSONObject().put("width", strokeWidth).put("cap", "ROUND")
                                                    .put("join", "ROUND").put("align", "CENTER").put("paint", paint))));
                                            // Only ARROW carries connector metadata, with a
                                            // straight route and an arrow head at the end only.
                                            if (shapeType.equals("ARROW")) {
                                                line.put("metadata",
                                                        new JSONObject()
                                                        .put("connector",
                                                        new JSONObject().put("routingType", "straight")
                                                        .put("startArrow", "none").put("endArrow", "arrow")));
                                            }
                                        }
                                        // The session's active input becomes this step's input
                                        // before the node is written.
                                        session.activeInput = drawingInput;
                                        if (line != null) {
                                            session.insertNode(line);
                                        } else if (session.previewToken != 0L) {
                                            JSONObject preview = HashUtils.jsonWith("op", "preview").put("token", session.previewToken)
                                                    .put("sequence", session.previewSequence += 1L).put("patches", new JSONArray());
                                            Intrinsics.checkNotNullExpressionValue(preview, "put(...)");
                                            session.runCommand(preview);
                                        }
                                        if (drawingInput != null && !drawingInput.isFinished()) {
                                            DocumentSession.cleanupFinishedInput(session, 2);
                                            return UnitValue.INSTANCE;
                                        }
                                        // A committing step with no line only cleans up; otherwise
                                        // the node under the preview id is committed.
                                        if (commit) {
                                            if (line == null) {
                                                DocumentSession.cleanupFinishedInput(session, 2);
                                                return UnitValue.INSTANCE;
                                            }
                                            session.commitNode(session.isPreviewCurrent);
                                            return UnitValue.INSTANCE;
                                        }
                                        Object expected;
                                        EditorUiState updated;
                                        // Compare-and-set loop: the state is reread and the draft
                                        // rebuilt until no other writer has changed it in between,
                                        // so concurrent updates are not lost.
                                        do {
                                            Object value;
                                            expected = value = stateFlow.getValue();
                                            EditorUiState current = (EditorUiState) value;
                                            // Draft size is the absolute document-space extent;
                                            // for example, (10, 20) to (40, 60) gives 30 by 40,
                                            // stored together with the screen points.
                                            double width = Math.abs(bounds.endX - bounds.startX);
                                            double height = Math.abs(bounds.endY - bounds.startY);
                                            NativeLineHint lineDraft = new NativeLineHint(bounds, startX, startY, endX, endY);
                                            updated = CanvasPanelsKt.withDraft(current, drawingInput, new NativeDrawingDimensions(width, height, lineDraft));
                                        } while (!stateFlow.compareAndSet(expected, updated));
                                        return UnitValue.INSTANCE;
                                    }
                                }
                            }
                            // Reached when a requirement above fails, such as a non-positive
                            // stroke width or a malformed color.
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                    } else {
                        // Other shapes take the top-left corner and the absolute extent of the two
                        // document points, so dragging in any direction gives the same box.
                        double minX = Math.min(from.getDouble(0), to.getDouble(0));
                        double minY = Math.min(from.getDouble(1), to.getDouble(1));
                        double width = Math.abs(to.getDouble(0) - from.getDouble(0));
                        // Each side is at least 1: from (5, 8) to (5.4, 20) gives width 1 rather
                        // than 0.4, and height 12.
                        if (width < 1.0) {
                            width = 1.0;
                        }
                        double height = Math.abs(to.getDouble(1) - from.getDouble(1));
                        if (height < 1.0) {
                            height = 1.0;
                        }
                        if (drawingInput == null || drawingInput.isFinished()) {
                            if (TextUtils2.isBlank(session.isPreviewCurrent)) {
                                String newId = UUID.randomUUID().toString();
                                Intrinsics.checkNotNullExpressionValue(newId, "toString(...)");
                                session.isPreviewCurrent = newId;
                            }
                            // FRAME is named Frame, RECT Rectangle, and every other type Ellipse;
                            // the type field keeps shapeType itself.
                            JSONObject node = new JSONObject().put("id", session.isPreviewCurrent)
                                    .put("name",
                                    shapeType.equals("FRAME") ? "Frame" : shapeType.equals("RECT") ? "Rectangle" : "Ellipse")
                                    .put("type", shapeType);
                            List size = CollectionsKt.listOf(new Double[]{width, height});
                            JSONObject sized = node.put("size", new JSONArray(size));
                            Object[] matrix = new Object[9];
                            Double left = minX;
                            Double top = minY;
                            matrix[0] = one;
                            matrix[1] = zero;
                            matrix[2] = left;
                            matrix[3] = zero;
                            matrix[4] = one;
                            matrix[5] = top;
                            matrix[6] = zero;
                            matrix[7] = zero;
                            matrix[8] = one;
                            List transform = CollectionsKt.listOf(matrix);
                            // Non-line shapes get a single fill built by DocumentSession.fontCache
                            // from the four fixed components.
                            JSONObject shape = sized.put("transform", new JSONArray(transform))
                                    .put("style",
                                    new JSONObject().put("fills", new JSONArray().put(DocumentSession.fontCache(0.18, 0.32, 0.79, 1.0))));
                            // Only FRAME gets an empty children array.
                            if (shapeType.equals("FRAME")) {
                                shape.put("children", new JSONArray());
                            }
                            session.activeInput = drawingInput;
                            Intrinsics.checkNotNull(shape);
                            session.insertNode(shape);
                            // After insertion, the step does one of three things: it cleans up,
                            // commits the preview id, or stores a draft with the box size and no
                            // line hint, using the same retry loop as lines.
                            if (drawingInput != null && !drawingInput.isFinished()) {
                                DocumentSession.cleanupFinishedInput(session, 2);
                            } else if (commit) {
                                session.commitNode(session.isPreviewCurrent);
                            } else {
                                Object expected;
                                EditorUiState updated;
                                do {
                                    Object value;
                                    expected = value = stateFlow.getValue();
                                    updated = CanvasPanelsKt.withDraft((EditorUiState) value, drawingInput, new NativeDrawingDimensions(width, height, null));
                                } while (!stateFlow.compareAndSet(expected, updated));
                            }
                        }
                    }
                }
            }
            return UnitValue.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
