/*
 * Writes project records with AtomicFileRecordWriter into the app's no-backup files directory and
 * reads them back with toSnapshot. It checks each field survives, then passes the restored
 * payload's UTF-8 bytes to SpatialNative.open to confirm the engine finds the page. A second pass
 * covers a record with a remote revision and no local workspace, and a document string parsed with
 * no record around it.
 */
package app.canvas

import com.dalreto.canvas.SpatialNative
import java.io.File
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The native canvas's project file: the record the session saves reads back as it was
 * written, and the document inside it (a .tg wrapper or a bare one) is what the engine opens.
 */
@RunWith(RobolectricTestRunner::class)
class DocumentRecordTest {
    /**
     * One page with a single 10 x 10 rectangle, reused in the wrapped, cloud and bare documents so
     * every check looks for the same id, page-1.
     */
    private val page = JSONObject().put("id", "page-1").put("children", JSONArray()
        .put(JSONObject().put("id", "r1").put("type", "RECT").put("size", JSONArray("[10,10]"))))

    @Test
    fun aSavedRecordReadsBackAndItsDocumentOpensInTheEngine() {
        val file = File(RuntimeEnvironment.getApplication().noBackupFilesDir, "native-documents/record.json")
        // mkdirs ensures the native-documents folder exists before the atomic write targets a file
        // inside it.
        file.parentFile!!.mkdirs()
        val tg = JSONObject().put("type", "tg-document").put("document", JSONObject().put("pages", JSONArray().put(page)))
        AtomicFileRecordWriter.writeAtomically(file, SyncRecord(tg, null, true, LocalWorkspaceMetadata("local", 5L, null)))

        val back = toSnapshot(file.readText())
        assertNull(back.remoteRevision)
        assertTrue(back.dirty)
        assertEquals("local", back.localWorkspace.scope)
        assertNull(back.localWorkspace.lastOpenedAt)
        val opened = SpatialNative.INSTANCE.result(SpatialNative.open(back.payload.toString().toByteArray(), 0))
        assertEquals("page-1", opened.getString("pageId"))

        // A cloud record keeps its server revision; a bare document is a clean record of itself.
        AtomicFileRecordWriter.writeAtomically(file, SyncRecord(JSONObject().put("pages", JSONArray().put(page)), 7L, false, null))
        val cloud = toSnapshot(file.readText())
        assertEquals(7L, cloud.remoteRevision)
        assertNull(cloud.localWorkspace)
        assertEquals("page-1", cloud.payload.getJSONArray("pages").getJSONObject(0).getString("id"))
        // toSnapshot gets the document JSON directly, with no record fields around it, and must
        // treat it as clean and without a revision.
        val bare = toSnapshot(JSONObject().put("pages", JSONArray().put(page)).toString())
        assertFalse(bare.dirty)
        assertNull(bare.remoteRevision)
    }
}
