/*
 * Seeds the local canvas file with named nodes, opens the screen through NativeCanvasTestBase and
 * runs selection and layer actions by tapping labelled controls. Results are checked against the
 * engine's own snapshot from SpatialNative for the current scope. The overriding await waits for
 * its condition and also for the UI state to catch up with the engine's revision, so each
 * assertion reads a settled state. engineChildren, engineNode and engineOrder read the first
 * page's top-level nodes bottom to top, while sheetRows and fieldText parse the ComposeTree dump.
 */
package app.canvas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;


import com.dalreto.canvas.SpatialNative;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.compose.ComposeTree;

/**
 * The selection and layer jobs of the native canvas as a person does them on NativeCanvasActivity
 * (a local canvas, as the home screen opens it): a node selected on the surface, moved and edited
 * in the property sheet; layers hidden, locked, reordered, grouped, moved into a group, ungrouped,
 * duplicated and deleted through the layers sheet and the selection's row. Each result is read back
 * from the engine's own snapshot and the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class NativeLayersTest extends NativeCanvasTestBase {
    /** Waits for the condition, then until the screen's state has caught up with the engine's document. */
    @Override
    protected void await(String what, BooleanSupplier condition) {
        boolean met = false;
        for (int i = 0; i < 300; i++) {
            frames(1);
            // met latches true, so a condition that holds for a single frame still counts if it
            // changes later.
            met = met || condition.getAsBoolean();
            // Returns when the document is not ready, or when no authoring is under way and the
            // state's revision equals the engine's. && binds tighter than || here.
            if (met && (!state().documentReady || !state().authoring && state().revision == engineRevision())) {
                return;
            }
        }
        fail(what + " never happened: " + state() + "\n" + ComposeTree.dump(activity));
    }

    /** The layer with that id or name, as the engine's document has it. */
    private LayerInfo layer(String idOrName) {
        // Matches on id or name and returns the first hit in the state's order, or null.
        for (Object each : state().layers) {
            LayerInfo layer = (LayerInfo) each;
            if (layer.id.equals(idOrName) || layer.name.equals(idOrName)) {
                return layer;
            }
        }
        return null;
    }

    /** Draws a rectangle with the insert tool's first pick (the rectangle); returns its id. */
    private String drawRect(float x0, float y0, float x1, float y1) {
        int before = state().layers.size();
        ComposeTree.click(activity, "插入");
        drag(x0, y0, x1, y1);
        await("rectangle drawn", () -> state().layers.size() == before + 1);
        // The new rectangle is taken at index before, so this relies on new layers being appended
        // after the existing ones.
        return ((LayerInfo) state().layers.get(before)).id;
    }

    private void awaitShown(String text) {
        await("\"" + text + "\" shown", () -> ComposeTree.dump(activity).contains(text));
    }

    /** Writes the local canvas's file with three named rectangles, bottom to top A, B, C. */
    private static void seed() throws Exception {
        seed(rectangles());
    }

    private static JSONArray rectangles() throws Exception {
        JSONArray children = new JSONArray();
        for (String name : new String[] {"A", "B", "C"}) {
            // Each id equals its name, so the layers sheet's labels built from the id work. x is
            // 100 + 200 times the count so far: A at 100, B at 300, C at 500, all at y 100, each
            // 100 x 100 with one solid opaque black fill.
            children.put(new JSONObject().put("id", name).put("name", name).put("type", "RECT").put("size", new JSONArray("[100,100]"))
                    .put("transform", new JSONArray("[1,0," + (100 + 200 * children.length()) + ",0,1,100,0,0,1]"))
                    .put("style", new JSONObject("{\"fills\":[{\"type\":\"SOLID\",\"color\":{\"r\":0,\"g\":0,\"b\":0,\"a\":1}}]}")));
        }
        return children;
    }

    private static void seed(JSONArray children) throws Exception {
        JSONObject page = new JSONObject().put("id", "page-1").put("name", "Page 1").put("children", children);
        File file = new File(RuntimeEnvironment.getApplication().getNoBackupFilesDir(),
                "native-documents/" + CanvasPanelsKt.documentKey("local", "local") + ".json");
        file.getParentFile().mkdirs();
        // Only pages is written, with no document name. The file exists before open() so the
        // session loads it.
        Files.writeString(file.toPath(), new JSONObject().put("pages", new JSONArray().put(page)).toString());
    }

    private long engineRevision() {
        // optLong gives 0 when the snapshot has no revision.
        return SpatialNative.INSTANCE.result(SpatialNative.snapshot(activity.getViewModel().currentScope)).optLong("revision");
    }

    /** The page's top-level nodes in the engine's own snapshot, bottom to top. */
    private JSONArray engineChildren() {
        JSONObject data = SpatialNative.INSTANCE.result(SpatialNative.snapshot(activity.getViewModel().currentScope));
        // Only the first page's top-level children are read. engineNode therefore finds no node
        // nested inside a group.
        return data.optJSONObject("document").optJSONArray("pages").optJSONObject(0).optJSONArray("children");
    }

    private JSONObject engineNode(String id) {
        JSONArray children = engineChildren();
        for (int i = 0; i < children.length(); i++) {
            if (children.optJSONObject(i).optString("id").equals(id)) {
                return children.optJSONObject(i);
            }
        }
        return null;
    }

    private String engineOrder() {
        StringBuilder ids = new StringBuilder();
        JSONArray children = engineChildren();
        for (int i = 0; i < children.length(); i++) {
            ids.append(children.optJSONObject(i).optString("id"));
        }
        return ids.toString();
    }

    /** The name of the icon the layers sheet shows under that description. */
    private String icon(String description) {
        // The icon prop's name, such as Filled.Visibility, is what the visibility and lock checks
        // compare.
        return ((e2.f_2) ComposeTree.find(activity, description).props.get("icon")).name;
    }

    /** The rows of the layers sheet as a person reads them, top to bottom. */
    private String sheetRows() {
        StringBuilder rows = new StringBuilder();
        for (String line : ComposeTree.dump(activity).split("\n")) {
            // A row's dump line holds "(选择 name)". The 4 characters of that prefix and the final
            // character are cut off, leaving the name.
            if (line.contains("(选择 ")) {
                rows.append(line.substring(line.indexOf("(选择 ") + 4, line.length() - 1)).append(' ');
            }
        }
        // Rows are joined with single spaces and trimmed, as in "A C B".
        return rows.toString().trim();
    }

    @Test
    public void selectsMovesAndEditsANode() throws Exception {
        open();
        String id = drawRect(200, 200, 400, 350);
        ComposeTree.click(activity, "选择");
        tap(250, 250);
        await("selected", () -> id.equals(state().selected));
        awaitShown("编辑属性");

        drag(300, 300, 350, 380);
        // The drag from (300,300) to (350,380) moves the node by (50,80), so its origin goes from
        // (200,200) to (250,280).
        await("moved", () -> "[1,0,250,0,1,280,0,0,1]".equals(String.valueOf(engineNode(id).optJSONArray("transform"))));

        ComposeTree.click(activity, "属性");
        // The property sheet opens with X already showing the moved position.
        assertEquals("250", fieldText("X"));
        ComposeTree.enterText(activity, "名称", "Box");
        ComposeTree.enterText(activity, "W", "120");
        ComposeTree.click(activity, "应用");
        await("properties applied", () -> "Box".equals(engineNode(id).optString("name")));
        // Only W changed, so the size becomes 120 wide and keeps its 150 height.
        assertEquals("[120,150]", engineNode(id).getJSONArray("size").toString());
        awaitShown("[field: \"Box\"]");
    }

    @Test
    public void selectsByMarqueeButNotAHiddenLayer() throws Exception {
        seed();
        open();
        // The fitted camera shows A, B and C side by side in the middle of the surface.
        drag(20, 250, 500, 550);
        // The marquee from (20,250) to (500,550) takes in A and B but not C, and the selection
        // lists them as A, B.
        await("A and B selected", () -> state().selection.equals(java.util.List.of("A", "B")));
        awaitShown("组合");
        // A tap on empty ground at (300,700) clears the selection.
        tap(300, 700);
        await("selection cleared", () -> state().selection.isEmpty());
        ComposeTree.click(activity, "图层");
        ComposeTree.click(activity, "显隐 A");
        await("A hidden", () -> !engineNode("A").optBoolean("visible", true));
        ComposeTree.click(activity, "关闭图层");
        drag(20, 250, 500, 550);
        // The same marquee again: hidden A is left out and only B is selected.
        await("only B selected", () -> state().selection.equals(java.util.List.of("B")));
        // A tap on the hidden A hits nothing: the selection is emptied.
        tap(130, 400);
        await("nothing selected", () -> state().selection.isEmpty());
    }

    @Test
    public void refusesPropertyValuesOutOfRange() throws Exception {
        seed();
        open();
        selectInLayersSheet("A");
        ComposeTree.click(activity, "属性");
        // Each bad value is refused in turn: width 0, opacity 150, and the three-digit colour
        // #fff.
        ComposeTree.enterText(activity, "W", "0");
        assertEquals("100", fieldText("X"));
        ComposeTree.click(activity, "应用");
        awaitShown("宽度必须大于 0");
        ComposeTree.enterText(activity, "W", "150");
        ComposeTree.enterText(activity, "不透明度 %", "150");
        ComposeTree.click(activity, "应用");
        awaitShown("不透明度须为 0–100%");
        ComposeTree.enterText(activity, "不透明度 %", "40");
        ComposeTree.enterText(activity, "首层填充 HEX", "#fff");
        ComposeTree.click(activity, "应用");
        awaitShown("请输入 #RRGGBB 颜色");
        // Nothing was sent while a value was refused.
        frames(10);
        // After ten frames the engine's revision is still 1, so none of the refused applies
        // reached it.
        assertEquals(1, engineRevision());
        ComposeTree.enterText(activity, "首层填充 HEX", "#00FF00");
        ComposeTree.enterText(activity, "X", "50");
        ComposeTree.click(activity, "应用");
        // One apply now sets width 150, opacity 40 % stored as 0.4, fill #00FF00 with green 1.0,
        // and X 50.
        await("applied", () -> engineNode("A").optJSONArray("size").toString().equals("[150,100]"));
        JSONObject style = engineNode("A").optJSONObject("style");
        assertEquals(0.4, style.optDouble("opacity"), 1e-9);
        assertEquals(1.0, style.optJSONArray("fills").optJSONObject(0).optJSONObject("color").optDouble("g"), 1e-9);
        assertEquals("[1,0,50,0,1,100,0,0,1]", engineNode("A").optJSONArray("transform").toString());
        await("X shown", () -> fieldText("X").equals("50"));
        // The colour error is gone from the screen once the valid apply went through.
        assertEquals(-1, ComposeTree.dump(activity).indexOf("请输入 #RRGGBB 颜色"));
    }

    @Test
    public void hidesAndLocksLayersInTheLayersSheet() throws Exception {
        seed();
        open();
        ComposeTree.click(activity, "图层");
        // Icons start as Filled.Visibility. After the toggles, A shows Filled.VisibilityOff and B
        // shows Filled.Lock, while A's untouched lock shows Filled.LockOpen.
        assertEquals("Filled.Visibility", icon("显隐 A"));
        ComposeTree.click(activity, "显隐 A");
        // optBoolean defaults visible to true and locked to false, so a node without the key
        // counts as shown and unlocked.
        await("A hidden", () -> !engineNode("A").optBoolean("visible", true));
        ComposeTree.click(activity, "锁定 B");
        await("B locked", () -> engineNode("B").optBoolean("locked", false));
        await("icons shown", () -> icon("显隐 A").equals("Filled.VisibilityOff") && icon("锁定 B").equals("Filled.Lock"));
        assertEquals("Filled.LockOpen", icon("锁定 A"));
        ComposeTree.click(activity, "显隐 A");
        await("A shown again", () -> engineNode("A").optBoolean("visible", true));
    }

    @Test
    public void reordersASelectedLayer() throws Exception {
        seed();
        open();
        selectInLayersSheet("C");
        ComposeTree.click(activity, "选区更多");
        ComposeTree.click(activity, "置于底层");
        // Sending C to the back puts it first in the bottom-to-top order, CAB. Moving it up one
        // layer puts it above A, ACB.
        await("C at the bottom", () -> engineOrder().equals("CAB"));
        ComposeTree.click(activity, "选区更多");
        ComposeTree.click(activity, "上移一层");
        await("C one up", () -> engineOrder().equals("ACB"));
        ComposeTree.click(activity, "图层");
        awaitShown("选择 C");
        // The sheet lists its rows in that same order, A C B.
        assertEquals("A C B", sheetRows());
    }

    @Test
    public void groupsMovesIntoAndUngroupsLayers() throws Exception {
        seed();
        open();
        ComposeTree.click(activity, "图层");
        // Multi-select mode lets the two row taps add up rather than replace each other, as the
        // size check of 2 shows.
        ComposeTree.click(activity, "多选");
        ComposeTree.click(activity, "选择 A");
        ComposeTree.click(activity, "选择 B");
        await("A and B selected", () -> state().selection.size() == 2);
        ComposeTree.click(activity, "关闭图层");
        ComposeTree.click(activity, "组合");
        // Grouping A and B leaves two top-level nodes, with the new group first, below C.
        await("grouped", () -> engineChildren().length() == 2);
        JSONObject group = engineChildren().optJSONObject(0);
        assertEquals("GROUP 组合 2", group.optString("type") + " " + group.optString("name") + " " + group.optJSONArray("children").length());

        // C moves into the group through the selection's menu.
        selectInLayersSheet("C");
        ComposeTree.click(activity, "选区更多");
        ComposeTree.click(activity, "移入容器…");
        // In the target list the group is picked by its name before the move is confirmed.
        ComposeTree.click(activity, "组合");
        ComposeTree.click(activity, "移入");
        await("C in the group", () -> engineChildren().length() == 1);
        assertEquals(3, engineChildren().optJSONObject(0).optJSONArray("children").length());
        ComposeTree.click(activity, "图层");
        awaitShown("选择 C");
        // The sheet shows the group row followed by its children A, B and C.
        assertEquals("组合 A B C", sheetRows());
        ComposeTree.click(activity, "选择 组合");
        await("the group selected", () -> state().selection.size() == 1);
        ComposeTree.click(activity, "关闭图层");
        ComposeTree.click(activity, "选区更多");
        ComposeTree.click(activity, "取消组合");
        await("ungrouped", () -> engineOrder().equals("ABC"));
        // Ungrouping restores the order ABC and selects the three former children.
        assertEquals(java.util.List.of("A", "B", "C"), state().selection);
    }

    @Test
    public void duplicatesAndDeletesButKeepsALockedLayer() throws Exception {
        seed();
        open();
        selectInLayersSheet("C");
        ComposeTree.click(activity, "复制");
        await("the copy selected", () -> layer("C 副本") != null && state().selection.equals(java.util.List.of(layer("C 副本").id)));
        // The copy, named "C 副本", is added on top and becomes the only selection.
        assertEquals("ABC" + layer("C 副本").id, engineOrder());
        // The delete acts on the copy, because it is the selection.
        ComposeTree.click(activity, "删除");
        await("copy deleted", () -> engineOrder().equals("ABC"));

        ComposeTree.click(activity, "图层");
        ComposeTree.click(activity, "锁定 B");
        await("B locked", () -> engineNode("B").optBoolean("locked", false));
        ComposeTree.click(activity, "选择 B");
        await("B selected", () -> state().selection.equals(java.util.List.of("B")));
        ComposeTree.click(activity, "关闭图层");
        ComposeTree.click(activity, "删除");
        // A fixed 20 frames are waited, because a refused delete leaves no change to await.
        frames(20);
        // A locked layer's actions are off: it stays.
        assertEquals("ABC", engineOrder());
    }

    @Test
    public void keepsALayerInsideALockedGroup() throws Exception {
        JSONArray rectangles = rectangles();
        JSONObject group = new JSONObject().put("id", "G").put("name", "G").put("type", "GROUP").put("locked", true)
                .put("size", new JSONArray("[300,100]")).put("transform", new JSONArray("[1,0,0,0,1,0,0,0,1]"))
                .put("children", new JSONArray().put(rectangles.get(0)).put(rectangles.get(1)));
        // G is locked and holds A and B at the identity transform; C stays at the top level beside
        // it.
        seed(new JSONArray().put(group).put(rectangles.get(2)));
        open();
        selectInLayersSheet("A");
        ComposeTree.click(activity, "删除");
        // Deleting A inside the locked group is refused as well: G still has two children.
        frames(20);
        assertEquals(2, engineNode("G").optJSONArray("children").length());
        selectInLayersSheet("C");
        ComposeTree.click(activity, "删除");
        // C, outside the group, deletes normally, leaving only G.
        await("C deleted", () -> engineOrder().equals("G"));
    }

    @Test
    public void editsALinesStrokeColourAndArrow() throws Exception {
        JSONObject line = new JSONObject("{\"id\":\"L\",\"name\":\"L\",\"type\":\"LINE\",\"size\":[200,0],\"transform\":[1,0,100,0,1,300,0,0,1],"
                + "\"style\":{\"fills\":[],\"strokes\":[{\"width\":2,\"cap\":\"ROUND\",\"join\":\"ROUND\",\"align\":\"CENTER\","
                + "\"paint\":{\"type\":\"SOLID\",\"color\":{\"r\":0,\"g\":0,\"b\":0,\"a\":1}}}]}}");
        seed(new JSONArray().put(line));
        open();
        selectInLayersSheet("L");
        ComposeTree.click(activity, "属性");
        // The sheet shows the seeded black stroke as #000000.
        assertEquals("#000000", fieldText("描边 HEX"));
        ComposeTree.enterText(activity, "线宽", "6");
        ComposeTree.enterText(activity, "描边 HEX", "#D7564C");
        ComposeTree.click(activity, "无");
        ComposeTree.click(activity, "箭头");
        ComposeTree.click(activity, "应用");
        // The seeded line has no metadata, so its appearance shows that the apply reached the
        // engine.
        await("line edited", () -> engineNode("L").optJSONObject("metadata") != null);
        JSONObject stroke = engineNode("L").optJSONObject("style").optJSONArray("strokes").optJSONObject(0);
        assertEquals(6.0, stroke.optDouble("width"), 1e-9);
        assertEquals(0xD7 / 255.0, stroke.optJSONObject("paint").optJSONObject("color").optDouble("r"), 1e-9);
        JSONObject connector = engineNode("L").optJSONObject("metadata").optJSONObject("connector");
        assertEquals("arrow none", connector.optString("startArrow") + " " + connector.optString("endArrow"));
    }

    /** Opens the layers sheet, picks one layer, waits until it is the selection and closes the sheet. */
    private void selectInLayersSheet(String id) {
        ComposeTree.click(activity, "图层");
        // The label uses the name, which in the seeded files equals the id.
        ComposeTree.click(activity, "选择 " + id);
        await(id + " selected", () -> state().selection.equals(java.util.List.of(id)));
        ComposeTree.click(activity, "关闭图层");
    }

    private String fieldText(String label) {
        String dump = ComposeTree.dump(activity);
        // The label's Text line is found first, then the last field value before it. The dump must
        // therefore print a field's value ahead of its label.
        int at = dump.indexOf("Text \"" + label + "\"");
        String before = dump.substring(0, at);
        String field = before.substring(before.lastIndexOf("[field: \"") + 9);
        // The value runs up to the next double quote. A label absent from the dump makes indexOf
        // return -1, and the substring call then throws.
        return field.substring(0, field.indexOf('"'));
    }
}
