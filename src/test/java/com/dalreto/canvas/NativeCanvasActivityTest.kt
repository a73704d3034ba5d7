package com.dalreto.canvas

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModelProvider
import app.canvas.EditorUiState
import app.canvas.LayerInfo
import app.canvas.documentKey
import java.io.File
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import standin.compose.ComposeTree

/**
 * The native canvas's document session as a person meets it: NativeCanvasActivity started with the
 * extras the home screen gives (a local canvas; a cloud project with its session token), the
 * document opened through the engine stand-in, edited, undone and redone, saved to its file and
 * to the stand-in server, and .tg files made, opened and copied through the activity's launchers.
 */
@RunWith(RobolectricTestRunner::class)
class NativeCanvasActivityTest {
    private lateinit var app: Application
    private var server: StandInServer? = null

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        // AndroidViewModelFactory caches one process-wide instance bound to the first Application
        // it saw. Clearing it gives each test's view model a factory for that test's own
        // Application.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
    }

    @After
    fun tearDown() {
        server?.close()
    }

    private var controller: org.robolectric.android.controller.ActivityController<NativeCanvasActivity>? = null

    private fun launch(project: String, account: String, token: String?): NativeCanvasActivity {
        val intent = Intent(app, NativeCanvasActivity::class.java)
            .putExtra("native_project", project)
            .putExtra("native_account_id", account)
        if (token != null) intent.putExtra("native_session_token", token)
        // setup() runs create through resume and visible, so the returned activity is already on
        // screen. The controller is kept for the later lifecycle steps.
        return Robolectric.buildActivity(NativeCanvasActivity::class.java, intent).setup().also { controller = it }.get()
    }

    private fun state(activity: NativeCanvasActivity) = activity.viewModel.uiState.value as EditorUiState

    private fun await(activity: NativeCanvasActivity, what: String, condition: () -> Boolean) {
        // 1500 rounds of settling plus a 10 ms sleep give a condition at least 15 seconds before
        // the test fails with the current state and a dump of the screen.
        repeat(1500) {
            ComposeTree.settle()
            if (condition()) return ComposeTree.settle() // the screen shows the state the condition saw
            Thread.sleep(10)
        }
        fail("$what never happened: " + state(activity) + "\n" + ComposeTree.dump(activity))
    }

    private fun awaitShown(activity: NativeCanvasActivity, text: String) =
        await(activity, "\"$text\" shown") { ComposeTree.dump(activity).contains(text) }

    /** Inserts a rectangle on the open page through the session's command worker, as the shape tool's commit does. */
    private fun insertRect(activity: NativeCanvasActivity, id: String) {
        val session = activity.viewModel
        val before = state(activity).layers.size
        // The block applies the insert at the session's current scope and revision, the same check
        // that makes the engine answer REVISION_CONFLICT to a stale apply. It then calls
        // finishSave so the edit goes down the save path.
        session.runCommand(p9.a_2 {
            val node = JSONObject().put("id", id).put("type", "RECT").put("name", id).put("size", JSONArray("[100,50]"))
                .put("transform", JSONArray("[1,0,10,0,1,20,0,0,1]"))
            val ops = JSONArray().put(session.wrapNode(node)).toString().toByteArray()
            SpatialNative.INSTANCE.result(SpatialNative.apply(session.currentScope, session.revision, ops))
            session.finishSave()
            a9.q_2.a
        }, false)
        // Waits on the count, not the id, so it assumes no other layer is added or removed
        // meanwhile.
        await(activity, "$id inserted") { state(activity).layers.size == before + 1 }
    }

    private fun layerIds(activity: NativeCanvasActivity) = state(activity).layers.map { (it as LayerInfo).id }

    @Test
    fun opensALocalCanvasUndoesRedoesSavesToItsFileAndClosesIt() {
        val activity = launch("local", "local", null)
        await(activity, "document open") { state(activity).documentReady }
        awaitShown(activity, "撤销")

        insertRect(activity, "r1")
        await(activity, "undo enabled") { state(activity).canUndo }
        ComposeTree.click(activity, "撤销")
        await(activity, "undo") { "r1" !in layerIds(activity) }
        await(activity, "redo enabled") { state(activity).canRedo }
        ComposeTree.click(activity, "重做")
        await(activity, "redo") { "r1" in layerIds(activity) }

        // Every change is saved to the project's file.
        val folder = File(app.noBackupFilesDir, "native-documents")
        val file = File(folder, documentKey("local", "local") + ".json")
        // Polled, as the save may land after the insert is seen. The path is documentKey of
        // project and account plus .json.
        await(activity, "saved") { file.exists() && file.readText().contains("\"r1\"") }

        // A save that fails is shown; "重试保存" writes the file once the folder can be written again.
        folder.deleteRecursively()
        // An empty plain file now sits where the folder was, so the save can neither create the
        // folder nor write into it.
        folder.writeText("")
        insertRect(activity, "r2")
        awaitShown(activity, "本机未保存")
        // Deleting that file frees the path, so the retry can recreate the folder.
        folder.delete()
        ComposeTree.click(activity, "重试保存")
        awaitShown(activity, "已保存到本机")
        assertTrue(file.readText().contains("\"r2\""))

        // Closing the screen closes the engine's document.
        val handle = activity.viewModel.currentScope
        assertTrue(handle != 0L)
        activity.finish()
        controller!!.pause().stop().destroy()
        // The nonzero handle was checked first, so this waits on a real document. snapshot on it
        // should report DOCUMENT_CLOSED once destroy has closed it.
        await(activity, "document closed") { String(SpatialNative.snapshot(handle)).contains("DOCUMENT_CLOSED") }
    }

    @Test
    fun pausingSavesTheRecordAtOnce() {
        val activity = launch("local", "local", null)
        await(activity, "document open") { state(activity).documentReady }
        insertRect(activity, "r1")
        val file = File(File(app.noBackupFilesDir, "native-documents"), documentKey("local", "local") + ".json")
        await(activity, "saved") { file.exists() && file.readText().contains("\"r1\"") }

        // The file went away meanwhile; pausing the screen writes the record again, before anything else changes.
        file.delete()
        // Only pause is called, so the file can come back only through the pause save.
        controller!!.pause()
        await(activity, "saved on pause") { file.exists() && file.readText().contains("\"r1\"") }
        controller!!.resume()
    }

    @Test
    fun aCloudProjectSyncsAndShowsTheConflictMessageOn409() {
        val server = StandInServer.start().also { this.server = it }
        server.pointAppAt(app)
        server.state.addUser("u1", "Ada", "ada@example.com", "tok-1")
        server.state.addTeam("t1", "Studio", true, "u1")
        server.state.addProject("p1", "t1", "Sketch", "general-2d")
        val page = JSONObject().put("id", "page-1").put("children", JSONArray())
        // One empty page at revision 1, so the first sync of r1 should raise the server to 2.
        server.state.setDocument("p1", JSONObject().put("pages", JSONArray().put(page)), 1)

        val activity = launch("p1", "u1", "tok-1")
        await(activity, "cloud document open") { state(activity).documentReady && state(activity).canSync }
        insertRect(activity, "r1")
        await(activity, "synced") { server.state.document("p1").revision == 2L }
        awaitShown(activity, "已同步到云端")

        // Someone else saved meanwhile: the next sync is refused with 409 and the local copy is kept.
        server.state.setDocument("p1", JSONObject().put("pages", JSONArray().put(page)), 5)
        insertRect(activity, "r2")
        awaitShown(activity, "云端已有更新，本机内容保留。请导出后处理冲突。")
        assertEquals(5L, server.state.document("p1").revision)
        assertTrue("r2" in layerIds(activity))

        // Opened again, the project shows the kept local copy, not the server's document.
        activity.finish()
        controller!!.pause().stop().destroy()
        val again = launch("p1", "u1", "tok-1")
        await(again, "reopened") { state(again).documentReady }
        // Both edits, in order, and not the server's empty page.
        assertEquals(listOf("r1", "r2"), layerIds(again))
    }

    /** Answers the file picker the last tap started with [uri]. */
    private fun pick(activity: NativeCanvasActivity, uri: Uri) {
        // The most recent activity started for a result. If the tap opened no picker, it is null
        // and this line throws.
        val started = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(uri))
    }

    @Test
    fun createsOpensAndCopiesTgFilesThroughTheLaunchers() {
        val activity = launch("local", "local", null)
        await(activity, "document open") { state(activity).documentReady }
        val dir = File(app.cacheDir, "tg").apply { mkdirs() }

        // New file: the document is written to the file the person creates.
        val created = File(dir, "canvas.tg")
        ComposeTree.click(activity, "文件菜单")
        ComposeTree.click(activity, "新建 .tg 文件")
        pick(activity, Uri.fromFile(created))
        awaitShown(activity, "已导出 .tg 文件")
        assertTrue(created.readText().contains("pages"))

        // A file that holds no document is refused with a message.
        val broken = File(dir, "broken.tg").apply { writeText("{}") }
        ComposeTree.click(activity, "文件菜单")
        ComposeTree.click(activity, "打开 .tg 文件")
        pick(activity, Uri.fromFile(broken))
        awaitShown(activity, "无法读取所选文件")

        // Open another file, saving a copy of the edited document first; then the file replaces it.
        insertRect(activity, "r1")
        val other = File(dir, "other.tg")
        other.writeText(JSONObject().put("document", JSONObject().put("pages", JSONArray().put(JSONObject().put("id", "p9")
            .put("children", JSONArray().put(JSONObject().put("id", "e1").put("type", "ELLIPSE").put("size", JSONArray("[5,5]"))))))).toString())
        ComposeTree.click(activity, "文件菜单")
        ComposeTree.click(activity, "打开 .tg 文件")
        pick(activity, Uri.fromFile(other))
        // Because r1 made the document edited, the activity asks before replacing it.
        awaitShown(activity, "先导出副本再打开")
        ComposeTree.click(activity, "先导出副本再打开")
        val copy = File(dir, "canvas-copy.tg")
        // This pick answers the copy's save picker, which the tap above opened.
        pick(activity, Uri.fromFile(copy))
        await(activity, "copied") { copy.exists() && copy.readText().contains("\"r1\"") }
        // Only e1 remains: the opened file replaces the whole edited document.
        await(activity, "file opened") { layerIds(activity) == listOf("e1") }
    }
}
