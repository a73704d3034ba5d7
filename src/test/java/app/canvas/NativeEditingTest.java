/*
 * Runs each drawing tool through the real screen on NativeCanvasTestBase's 1000 x 800 surface.
 * Controls are pressed by their labels through ComposeTree, and the surface is touched with drag
 * and tap. Results are read from the UI state's layer list, whose entries carry each node's JSON,
 * and checked field by field. Helpers find a layer by type or name, draw a rectangle with the
 * insert tool, type into the text sheet, and answer the PNG picker with a file.
 */
package app.canvas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;


import java.io.File;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import standin.compose.ComposeTree;

/**
 * The drawing jobs of the native canvas as a person does them on NativeCanvasActivity (a local
 * canvas, as the home screen opens it): pen strokes, shapes, lines, text, vector-pen paths and PNG
 * images drawn or inserted on the surface, and the 3D view. Each result is read back from the
 * engine's document. (Selecting, moving, properties and layers: NativeLayersTest.)
 */
@RunWith(RobolectricTestRunner.class)
public class NativeEditingTest extends NativeCanvasTestBase {
    /** The layer of that type (or name), as the engine's document has it. */
    private LayerInfo layer(String typeOrName) {
        // Returns the first layer in the state's order whose type or name matches, or null. json()
        // has no null check, so the layer must exist when it is called.
        for (Object each : state().layers) {
            LayerInfo layer = (LayerInfo) each;
            if (layer.type.equals(typeOrName) || layer.name.equals(typeOrName)) {
                return layer;
            }
        }
        return null;
    }

    private JSONObject json(String typeOrName) throws Exception {
        return new JSONObject(layer(typeOrName).json);
    }

    /** Draws a rectangle with the insert tool's first pick (the rectangle). */
    private String drawRect(float x0, float y0, float x1, float y1) {
        int before = state().layers.size();
        ComposeTree.click(activity, "插入");
        drag(x0, y0, x1, y1, MotionEvent.TOOL_TYPE_FINGER);
        await("rectangle drawn", () -> state().layers.size() == before + 1);
        // The new rectangle is read at index before, which is the old count. This relies on a new
        // layer landing after the existing ones.
        return ((LayerInfo) state().layers.get(before)).id;
    }

    @Test
    public void aPenStrokeOnTheSurfaceBecomesAPathNode() throws Exception {
        open();
        // The first tap picks the pen tool, the second opens the pen sheet: ballpoint, red.
        ComposeTree.click(activity, "自由手绘");
        ComposeTree.click(activity, "自由手绘");
        ComposeTree.click(activity, "圆珠笔");
        ComposeTree.click(activity, "颜色 #D7564C");
        // Every event of this drag carries the stylus tool type, moving from (300,500) to
        // (600,550) in quarter steps.
        drag(300, 500, 600, 550, MotionEvent.TOOL_TYPE_STYLUS);
        await("stroke committed", () -> layer("PATH") != null);
        JSONObject path = json("PATH");
        assertEquals("monoline", path.getJSONObject("metadata").getJSONObject("freehand").getString("pen"));
        assertTrue(path.toString(), path.getJSONObject("path").getJSONArray("commands").length() >= 2);
        JSONObject color = path.getJSONObject("style").getJSONArray("strokes").getJSONObject(0).getJSONObject("paint").getJSONObject("color");
        // 0xD7 is 215, so the red channel is about 0.843, matched within 0.01.
        assertEquals(0xD7 / 255.0, color.getDouble("r"), 0.01);

        // The highlighter lays the chosen colour down see-through.
        if (!ComposeTree.dump(activity).contains("荧光笔")) {
            // Runs only when the highlighter row is missing; another tap on the pen button then
            // reopens the sheet.
            ComposeTree.click(activity, "自由手绘");
        }
        ComposeTree.click(activity, "荧光笔");
        drag(300, 650, 600, 700, MotionEvent.TOOL_TYPE_STYLUS);
        // The highlight is the second layer, at index 1, after the ballpoint stroke.
        await("highlight committed", () -> state().layers.size() == 2);
        JSONObject highlight = new JSONObject(((LayerInfo) state().layers.get(1)).json);
        assertEquals("highlighter", highlight.getJSONObject("metadata").getJSONObject("freehand").getString("pen"));
        JSONObject tint = highlight.getJSONObject("style").getJSONArray("strokes").getJSONObject(0).getJSONObject("paint").getJSONObject("color");
        assertEquals(0xD7 / 255.0, tint.getDouble("r"), 0.01);
        // The red channel matches the colour picked before, while alpha is 0.35.
        assertEquals(0.35, tint.getDouble("a"), 0.001);
    }

    @Test
    public void aStrokeCutOffByTheSurfaceGoingAwayCanBeDiscardedFromTheMessageCard() {
        open();
        ComposeTree.click(activity, "自由手绘");
        long down = SystemClock.uptimeMillis();
        touch(MotionEvent.ACTION_DOWN, down, 300, 500, MotionEvent.TOOL_TYPE_STYLUS);
        for (int i = 1; i <= 4; i++) {
            touch(MotionEvent.ACTION_MOVE, down, 300 + 50 * i, 500 + 10 * i, MotionEvent.TOOL_TYPE_STYLUS);
        }
        // The pen lifts and the surface goes away before the stroke is committed: it stays pending, failed.
        send(MotionEvent.ACTION_UP, down, 500, 540, MotionEvent.TOOL_TYPE_STYLUS);
        // The surface is destroyed right after the up event, with no frame in between, so the
        // stroke gets no chance to commit first.
        activity.canvasSession.onSurfaceTextureDestroyed(null);
        // One stroke stays pending with an error recorded. The card's details button then leads to
        // the discard action.
        await("stroke failed", () -> state().inkPending == 1 && state().inkError != null);
        ComposeTree.click(activity, "查看详情");
        ComposeTree.click(activity, "放弃");
        await("stroke discarded", () -> state().inkPending == 0 && !ComposeTree.dump(activity).contains("查看详情"));
        // Discarding leaves the document with no layer at all.
        assertEquals(0, state().layers.size());
    }

    @Test
    public void drawsAShapeAndAnArrow() throws Exception {
        open();
        drawRect(200, 200, 400, 350);
        // A drag from (200,200) to (400,350) gives a rectangle of 400 - 200 by 350 - 200, which is
        // [200,150].
        assertEquals("[200,150]", json("RECT").getJSONArray("size").toString());

        // Connector tools draw a line node 2 wide whatever the pen size; the arrow ends in an arrowhead.
        ComposeTree.click(activity, "插入");
        ComposeTree.click(activity, "箭头");
        drag(100, 600, 300, 700, MotionEvent.TOOL_TYPE_FINGER);
        await("arrow drawn", () -> state().layers.size() == 2);
        JSONObject arrow = json("LINE");
        // The line's end is relative to its start: (300 - 100, 700 - 600) gives [200,100].
        assertEquals("[200,100]", arrow.getJSONArray("end").toString());
        assertEquals(2, arrow.getJSONObject("style").getJSONArray("strokes").getJSONObject(0).getInt("width"));
        assertEquals("arrow", arrow.getJSONObject("metadata").getJSONObject("connector").getString("endArrow"));
    }

    /** Types text into the text sheet once it shows, and confirms it. */
    private void type(String text) {
        // Waits for the sheet's content field label, because the sheet appears only after the tap
        // or drag has been processed.
        await("text sheet", () -> ComposeTree.dump(activity).contains("文字内容"));
        ComposeTree.enterText(activity, "文字内容", text);
        ComposeTree.click(activity, "完成");
    }

    @Test
    public void placesATextAndEditsItAgain() throws Exception {
        open();
        // A tap places a 280 x 120 box; the text typed in the sheet becomes its content.
        ComposeTree.click(activity, "插入");
        ComposeTree.click(activity, "插入");
        ComposeTree.click(activity, "文字");
        tap(500, 500);
        type("你好");
        // Both a TEXT layer and a null textDraft are required, so the check does not pass while
        // the draft is still open.
        await("text inserted", () -> layer("TEXT") != null && state().textDraft == null);
        JSONObject text = json("TEXT");
        assertEquals("你好", text.getString("text"));
        assertEquals("[280,120]", text.getJSONArray("size").toString());
        // The transform holds its translation at positions 2 and 5, so the box's origin is the tap
        // point (500,500).
        assertEquals("[1,0,500,0,1,500,0,0,1]", text.getJSONArray("transform").toString());

        // Selected, the text opens in the same sheet again and takes the change.
        ComposeTree.click(activity, "选择");
        // (520,520) lies inside the placed box, which spans 500 to 780 across and 500 to 620 down.
        tap(520, 520);
        await("text selected", () -> layer("TEXT").id.equals(state().selected));
        ComposeTree.click(activity, "编辑文字");
        type("再见");
        await("text changed", () -> layer("TEXT").json.contains("再见") && state().textDraft == null);

        // A box dragged out on the surface gives the text its size (the text tool is the insert pick now).
        ComposeTree.click(activity, "插入");
        // A drag from (100,100) to (300,160) makes a 200 x 60 box whose origin is the drag's
        // start.
        drag(100, 100, 300, 160, MotionEvent.TOOL_TYPE_FINGER);
        type("框");
        await("boxed text inserted", () -> state().layers.size() == 2);
        // Two TEXT layers exist now, so the new one is looked up by its name, which matches the
        // typed text.
        JSONObject boxed = json("框");
        assertEquals("[200,60]", boxed.getJSONArray("size").toString());
        assertEquals("[1,0,100,0,1,100,0,0,1]", boxed.getJSONArray("transform").toString());
    }

    @Test
    public void importsAPngPickedOnTheDevice() throws Exception {
        open();
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        // A blank 40 x 30 ARGB image written with ImageIO gives a real PNG file to pick.
        java.awt.image.BufferedImage pixels = new java.awt.image.BufferedImage(40, 30, java.awt.image.BufferedImage.TYPE_INT_ARGB);
        javax.imageio.ImageIO.write(pixels, "png", png);
        File notPng = new File(RuntimeEnvironment.getApplication().getCacheDir(), "notes.png");
        // Plain text bytes under a .png name. The extension alone must not get the file inserted.
        java.nio.file.Files.write(notPng.toPath(), "not an image".getBytes("UTF-8"));

        // A file that is no PNG is refused with a message; the document keeps what it had.
        pick(notPng);
        await("refusal shown", () -> ComposeTree.dump(activity).contains("未能插入 PNG 图片，当前文档已保留。请检查文件后重试。"));
        assertTrue(state().layers.isEmpty());
        // Nor is a file over 32 MiB read to its end.
        File huge = new File(RuntimeEnvironment.getApplication().getCacheDir(), "huge.png");
        try (java.io.RandomAccessFile file = new java.io.RandomAccessFile(huge, "rw")) {
            // setLength makes a file of 33,554,433 bytes, one past 32 MiB, without writing any
            // content.
            file.setLength(32L * 1024 * 1024 + 1);
        }
        pick(huge);
        await("size refusal shown", () -> ComposeTree.dump(activity).contains("图片超过 32 MiB，请选择较小的 PNG 文件。"));
        assertTrue(state().layers.isEmpty());

        pick(png);
        await("image inserted and selected", () -> layer("IMAGE") != null && layer("IMAGE").id.equals(state().selected));
        JSONObject image = json("IMAGE");
        assertEquals("[40,30]", image.getJSONArray("size").toString());
        // Placed at the middle of the 1000 x 800 view.
        assertEquals("[1,0,500,0,1,400,0,0,1]", image.getJSONArray("transform").toString());
        // The picked file is embedded in the node as a base64 data URI.
        assertTrue(image.getJSONObject("image").getString("src").startsWith("data:image/png;base64,"));
    }

    /** Opens the insert sheet, taps its PNG row and answers the picker with file. */
    private void pick(File file) {
        ComposeTree.click(activity, "插入");
        // The first tap may only pick the insert tool. A second tap opens the sheet when its PNG
        // row is not yet shown.
        if (!ComposeTree.dump(activity).contains("导入 PNG 图片")) {
            ComposeTree.click(activity, "插入");
        }
        ComposeTree.click(activity, "导入 PNG 图片");
        // Robolectric's shadow records the started picker intent, which is answered with RESULT_OK
        // and the file's Uri as its data.
        await("picker opened", () -> Shadows.shadowOf(activity).peekNextStartedActivityForResult() != null);
        Intent picker = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        Shadows.shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    @Test
    public void theVectorPenDrawsAClosedPath() throws Exception {
        open();
        ComposeTree.click(activity, "钢笔路径");
        // Anchors go at (100,100), (300,100) and (300,300). The final tap back on (100,100) adds
        // no fourth anchor, so three are recorded.
        tap(100, 100);
        drag(300, 100, 350, 150, MotionEvent.TOOL_TYPE_FINGER); // a dragged anchor gets handles
        tap(300, 300);
        tap(100, 100); // back on the first anchor closes the path
        // The committed path must be both added and selected.
        await("path committed", () -> layer("PATH") != null && layer("PATH").id.equals(state().selected));
        JSONObject path = json("PATH");
        assertTrue(path.toString(), path.getJSONObject("path").getBoolean("closed"));
        assertEquals(3, path.getJSONObject("metadata").getJSONObject("vectorPen").getJSONArray("anchors").length());
    }

    @Test
    public void entersTheThreeDViewOrbitsResetsAndGoesBack() {
        open();
        ComposeTree.click(activity, "视图");
        ComposeTree.click(activity, "进入三维视图");
        await("3D view", () -> "perspective".equals(state().cameraMode));
        // The camera state is compared as the JSON of beginCameraGesture's snapshot, taken before
        // any orbit.
        String before = activity.getViewModel().beginCameraGesture.snapshot().json;
        drag(300, 300, 400, 350, MotionEvent.TOOL_TYPE_FINGER); // the orbit tool is on in 3D
        await("orbited", () -> !activity.getViewModel().beginCameraGesture.snapshot().json.equals(before));
        ComposeTree.click(activity, "视图");
        ComposeTree.click(activity, "重置视角");
        // Reset must bring the snapshot back to exactly the text recorded before the orbit.
        await("view reset", () -> activity.getViewModel().beginCameraGesture.snapshot().json.equals(before));
        // The view menu may close after the reset, so it is reopened only when the back-to-2D item
        // is missing.
        if (!ComposeTree.dump(activity).contains("返回二维视图")) {
            ComposeTree.click(activity, "视图");
        }
        ComposeTree.click(activity, "返回二维视图");
        await("2D view", () -> "orthographic".equals(state().cameraMode));
    }
}
