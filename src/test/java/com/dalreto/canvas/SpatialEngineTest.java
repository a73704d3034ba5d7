package com.dalreto.canvas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The native canvas's engine (the canvas_spatial_bindings stand-in): a document edited, undone, queried and inked. */
@RunWith(RobolectricTestRunner.class)
public class SpatialEngineTest {
    private static final SpatialNative ENGINE = SpatialNative.INSTANCE;

    private static byte[] bytes(Object json) {
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    /**
     * Always reads the first page, the only one this test creates.
     */
    private static JSONArray children(long document) throws Exception {
        return ENGINE.result(SpatialNative.snapshot(document)).getJSONObject("document")
                .getJSONArray("pages").getJSONObject(0).getJSONArray("children");
    }

    @Test
    public void editsUndoesQueriesAndInksADocument() throws Exception {
        JSONObject page = new JSONObject().put("id", "page-1").put("children", new JSONArray());
        JSONObject opened = ENGINE.result(SpatialNative.open(bytes(new JSONObject().put("type", "tg-document")
                .put("document", new JSONObject().put("pages", new JSONArray().put(page)))), 0));
        long document = opened.getLong("handle");
        long revision = opened.getLong("revision");

        JSONObject rect = new JSONObject().put("id", "r1").put("type", "RECT").put("size", new JSONArray("[100,50]"))
                .put("transform", new JSONArray("[1,0,10,0,1,20,0,0,1]"));
        byte[] insert = bytes(new JSONArray().put(new JSONObject().put("kind", "insert").put("pageId", "page-1").put("node", rect)));
        revision = ENGINE.result(SpatialNative.apply(document, revision, insert)).getLong("revision");
        // Revision 1 is not the current one, so the same ops are refused, and the code reaches the
        // test as the exception message.
        IllegalStateException stale = assertThrows(IllegalStateException.class,
                () -> ENGINE.result(SpatialNative.apply(document, 1, insert)));
        assertEquals("REVISION_CONFLICT", stale.getMessage());
        byte[] rename = bytes(new JSONArray().put(new JSONObject().put("kind", "update").put("nodeId", "r1")
                .put("node", new JSONObject(rect.toString()).put("name", "Box"))));
        ENGINE.result(SpatialNative.apply(document, revision, rename));
        // Undo reverts only the rename, leaving r1 in place without a name, as it was inserted.
        ENGINE.result(SpatialNative.undo(document));
        assertTrue(children(document).getJSONObject(0).isNull("name"));

        // Attached with no surface at 800×600. The camera from open is reused for present, query
        // and capture, so all three agree on the pixel-to-page mapping.
        long renderer = ENGINE.result(SpatialNative.rendererAttach(null, 800, 600)).getLong("renderer");
        JSONObject camera = opened.getJSONObject("camera");
        assertTrue(ENGINE.result(SpatialNative.rendererPresent(renderer, 800, 600, bytes(camera))).getBoolean("presented"));
        JSONObject hit = ENGINE.result(SpatialNative.rendererQuery(renderer, document, bytes(new JSONObject()
                .put("op", "point").put("pixel", new JSONArray("[60,40]")).put("camera", camera))));
        assertEquals("r1", hit.getJSONObject("result").getJSONArray("hits").getJSONObject(0).getString("nodeId"));

        // One stroke through the ink pipeline: begin, bind to a captured view, append samples, seal, run, complete.
        long continuation = ENGINE.result(SpatialInkRenderNative.continuationNew(134217728L)).getLong("continuationId");
        ENGINE.result(SpatialInkRenderNative.control(renderer, document, bytes(new JSONObject().put("op", "enable").put("continuationId", continuation))));
        long view = ENGINE.result(SpatialInkRenderNative.control(renderer, document, bytes(new JSONObject().put("op", "capture")
                .put("camera", camera).put("viewport", new JSONArray("[800,600]")).put("hostViewGeneration", "1")))).getLong("viewId");
        // The held revision is stale after the rename and undo, and begin takes the current one as
        // expectedRevision.
        revision = ENGINE.result(SpatialNative.snapshot(document)).getLong("revision");
        JSONObject owner = ENGINE.result(SpatialInkNative.begin(document, bytes(new JSONObject().put("expectedRevision", revision)
                .put("pageId", "page-1").put("parentId", "page-1").put("index", 1)
                .put("nodeTemplate", new JSONObject().put("id", "ink-1").put("type", "PATH").put("name", "monoline"))
                .put("settings", new JSONObject().put("pen", "monoline").put("size", 4.0).put("simplifyEpsilon", 0.35))))).getJSONObject("owner");
        ENGINE.result(SpatialInkRenderNative.control(renderer, document, bytes(new JSONObject().put("op", "bind").put("owner", owner).put("viewId", view))));
        ByteBuffer samples = ByteBuffer.allocate(3 * 96).order(ByteOrder.LITTLE_ENDIAN);
        for (int i = 0; i < 3; i++) {
            // Three 96-byte little-endian records: x as a double at offset 0, y at 8 and a long 1
            // at 80, with the rest left zero. The points are (200, 300), (240, 310) and (280,
            // 340).
            samples.putDouble(i * 96, 200 + 40 * i).putDouble(i * 96 + 8, 300 + 10 * i * i).putLong(i * 96 + 80, 1);
        }
        JSONObject append = ENGINE.result(SpatialInkRenderNative.appendPhysicalV1(renderer, document, bytes(new JSONObject()
                .put("viewId", view).put("owner", owner).put("hostViewGeneration", "1").put("sequence", 1).put("startIndex", 0)),
                samples.array(), 3, 96)).getJSONObject("append");
        // acceptedEnd 3 means every record from startIndex 0 up to index 3 was taken.
        assertEquals(3, append.getInt("acceptedEnd"));
        // seal turns the owner's samples into a ticket. run and complete then follow in that order
        // before the stroke is in the document.
        long ticket = ENGINE.result(SpatialInkNative.seal(document, bytes(owner), 0, 0)).getLong("ticketId");
        ENGINE.result(SpatialInkNative.run(ticket));
        JSONObject completed = ENGINE.result(SpatialInkNative.complete(document, ticket));
        // Completing adds exactly one revision, and the stroke lands at index 1, after r1, as
        // begin's index asked.
        assertEquals(revision + 1, completed.getLong("revision"));
        JSONObject stroke = children(document).getJSONObject(1);
        assertEquals("PATH", stroke.getString("type"));
        // All three samples stay in the centerline despite simplifyEpsilon 0.35.
        assertEquals(3, stroke.getJSONObject("metadata").getJSONObject("freehand").getJSONArray("centerline").length());

        assertTrue(SpatialInkNative.close(ticket));
        assertTrue(SpatialNative.rendererClose(renderer));
        assertTrue(SpatialNative.close(document));
    }
}
