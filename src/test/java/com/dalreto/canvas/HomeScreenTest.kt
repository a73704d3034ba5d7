/*
 * Drives MainActivity's home screen end to end under Robolectric. Each test seeds StandInServer
 * with one user, team and project, stores that user's token and launches the activity the way the
 * launcher does. It then clicks and types through ComposeTree by the labels shown on screen.
 * Network requests run on IO threads while the UI waits on the paused main looper, so every check
 * goes through a polling helper that settles the tree, looks at it and sleeps. After about five
 * seconds the helper fails with a dump of the screen. Assertions then read the server's recorded
 * state, the session store, the workspace cache or the intents that were started.
 */
package com.dalreto.canvas

import android.app.Application
import android.content.Intent
import android.os.Looper
import java.time.Duration
import androidx.lifecycle.ViewModelProvider
import app.canvas.AppearancePrefs
import app.canvas.EncryptedSessionStore
import app.canvas.WorkspaceCache
import app.canvas.documentKey
import app.canvas.toSnapshot
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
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
 * The home screen's jobs as a person does them: MainActivity started from the launcher against the
 * stand-in server, driven through the texts on the screen.
 */
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    private lateinit var app: Application
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        // AndroidX keeps the first test's Application in a static factory; each test has its own.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        // The server is started, pointed at and seeded before any launch, because MainActivity
        // reads the stored token and asks for the project list during setup.
        server = StandInServer.start()
        server.pointAppAt(app)
        server.state.addUser("u1", "Ada", "ada@example.com", "tok-1")
        server.state.addTeam("t1", "Studio", true, "u1")
        server.state.addProject("p1", "t1", "Sketch", "general-2d")
        // Saving the token here makes every launch start signed in; the signed-out test clears it
        // first.
        EncryptedSessionStore(app).save("tok-1")
    }

    @After
    fun tearDown() {
        // @After runs even when a test fails, so a failing test leaves no server running.
        server.close()
    }

    private fun launch(): MainActivity {
        // A MAIN/LAUNCHER intent sends MainActivity down its plain start path rather than a link
        // or share path; setup() carries it through create, start and resume.
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, MainActivity::class.java)
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    }

    /** Lets the main looper and the requests on the IO threads run until the screen shows text. */
    private fun awaitShown(activity: MainActivity, text: String) {
        // 500 rounds of at least 10 ms of sleep give each wait about five seconds or more. The
        // match is a substring of the whole dump, so a label that sits inside a longer text also
        // counts.
        repeat(500) {
            ComposeTree.settle()
            if (ComposeTree.dump(activity).contains(text)) return
            Thread.sleep(10)
        }
        fail("\"$text\" never shown:\n" + ComposeTree.dump(activity))
    }

    /**
     * The mirror of awaitShown: it passes the first time no part of the dump contains the text, so
     * any longer text that includes it keeps it waiting.
     */
    private fun awaitGone(activity: MainActivity, text: String) {
        repeat(500) {
            ComposeTree.settle()
            if (!ComposeTree.dump(activity).contains(text)) return
            Thread.sleep(10)
        }
        fail("\"$text\" still shown:\n" + ComposeTree.dump(activity))
    }

    /**
     * Used for effects that do not appear in the tree, such as requests in the server's log or
     * records in its state.
     */
    private fun awaitTrue(activity: MainActivity, what: String, condition: () -> Boolean) {
        repeat(500) {
            ComposeTree.settle()
            if (condition()) return
            Thread.sleep(10)
        }
        fail("$what never happened:\n" + ComposeTree.dump(activity))
    }

    /** Lets the snackbar on show time out, so the next message can show. */
    private fun dismissMessage() {
        // Only main-looper tasks move with this clock, so requests on the IO threads are neither
        // hurried nor delayed by it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
    }

    @Test
    fun theStoredSessionShowsTheSignedInProjectList() {
        val activity = launch()
        // The status line counts the projects the server returned, which is one from setUp.
        awaitShown(activity, "已更新 · 1 个项目")
        ComposeTree.find(activity, "Sketch")
    }

    @Test
    fun signingOutClearsTheSessionAndTheList() {
        val activity = launch()
        awaitShown(activity, "Sketch")
        ComposeTree.click(activity, "账号")
        awaitShown(activity, "ada@example.com")
        ComposeTree.click(activity, "退出登录")
        awaitGone(activity, "Sketch")
        // Sign-out is checked in storage as well as on screen: the stored token and the cached
        // workspace must both be gone.
        assertNull(EncryptedSessionStore(app).sessionToken)
        assertNull(WorkspaceCache(app).load())
    }

    @Test
    fun theListsFilterBySourceAndSearchAndShowThumbnails() {
        // The second project has type note, so the notes filter below can split the two projects.
        server.state.addProject("p2", "t1", "Ideas", "note")
        // Only p1 gets a thumbnail, so the wait below looks for p1's request.
        server.state.setThumbnail("p1", byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte()), "image/png")
        val activity = launch()
        awaitShown(activity, "Ideas")
        // The thumbnail is proven by its request in the server's log, because the dump is text
        // only.
        awaitTrue(activity, "the thumbnail request") { server.state.requestLog().any { it.contains("/thumbnails/p1.png") } }

        // The notes filter keeps only note-type projects: Sketch (general-2d) goes and Ideas
        // (note) stays.
        ComposeTree.click(activity, "笔记")
        awaitGone(activity, "Sketch")
        ComposeTree.find(activity, "Ideas")

        ComposeTree.click(activity, "最近")
        awaitShown(activity, "Sketch")
        // Searching "ske" keeps Sketch and drops Ideas, so the search matches part of a name
        // regardless of case.
        ComposeTree.enterText(activity, "搜索项目", "ske")
        awaitGone(activity, "Ideas")
        ComposeTree.find(activity, "Sketch")
    }

    @Test
    fun creatingACanvasAndANoteAddsThemOnTheServerAndInTheList() {
        val activity = launch()
        awaitShown(activity, "Sketch")
        ComposeTree.click(activity, "新建画布")
        // Any general-2d project other than p1 counts, because the new id is not known to the
        // test.
        awaitTrue(activity, "a canvas on the server") { server.state.projects().any { it.canvasType == "general-2d" && it.id != "p1" } }
        awaitShown(activity, "未命名画布")

        ComposeTree.click(activity, "笔记")
        // A note counts only once the server holds its document as well as its project.
        ComposeTree.click(activity, "新建笔记")
        awaitTrue(activity, "a note with its document on the server") {
            server.state.projects().any { it.canvasType == "note" && server.state.document(it.id) != null }
        }
        awaitShown(activity, "未命名笔记")
    }

    @Test
    fun theProjectActionsRenameFavouriteDuplicateShareAndDelete() {
        val activity = launch()
        awaitShown(activity, "Sketch")

        ComposeTree.click(activity, "更多")
        ComposeTree.click(activity, "重命名")
        // The padded input checks trimming: "  Plan  " must reach the server as "Plan".
        ComposeTree.enterText(activity, "重命名", "  Plan  ")
        ComposeTree.click(activity, "保存")
        awaitTrue(activity, "the new name on the server") { server.state.project("p1").name == "Plan" }
        awaitShown(activity, "已重命名")
        ComposeTree.find(activity, "Plan")
        // Each action's confirmation is cleared before the next action, so each awaitShown sees
        // its own confirmation.
        dismissMessage()

        ComposeTree.click(activity, "更多")
        ComposeTree.click(activity, "收藏")
        awaitShown(activity, "已收藏")
        assertTrue("p1" in server.state.favourites("u1"))
        dismissMessage()

        ComposeTree.click(activity, "更多")
        ComposeTree.click(activity, "创建副本")
        awaitShown(activity, "已创建副本")
        // p1 plus its copy make 2 projects.
        assertEquals(2, server.state.projects().size)
        dismissMessage()

        ComposeTree.click(activity, "更多")
        ComposeTree.click(activity, "分享链接")
        // Sharing starts a chooser whose EXTRA_INTENT carries the real share; its text must be a
        // link that ends in the project id.
        val chooser = shadowOf(activity).nextStartedActivity
        val shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("https://app.example/"))
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("/p1"))

        ComposeTree.click(activity, "更多")
        ComposeTree.click(activity, "删除")
        // The confirmation names the project by its new name, and the second click on the same
        // label confirms the delete.
        ComposeTree.find(activity, "删除「Plan」？")
        ComposeTree.click(activity, "删除")
        awaitShown(activity, "已删除")
        assertNull(server.state.project("p1"))
    }

    @Test
    fun aFailingAnswerShowsTheCodesMessage() {
        val activity = launch()
        awaitShown(activity, "Sketch")
        // p1 is removed on the server while the app still lists it. The favourite request then
        // fails, the failure message shows and no favourite is recorded.
        server.state.deleteProject("p1")
        ComposeTree.click(activity, "更多")
        ComposeTree.click(activity, "收藏")
        awaitShown(activity, "收藏失败，请重试")
        assertFalse("p1" in server.state.favourites("u1"))
    }

    @Test
    fun choosingAnAppearanceThemeKeepsIt() {
        val activity = launch()
        awaitShown(activity, "Sketch")
        ComposeTree.click(activity, "账号")
        awaitShown(activity, "深色")
        ComposeTree.click(activity, "深色")
        // Each choice is written at once, under theme_preset: the dark option stores GRAPHITE and
        // follow-system stores SYSTEM.
        assertEquals("GRAPHITE", AppearancePrefs(activity).preferences.getString("theme_preset", null))
        ComposeTree.click(activity, "跟随系统")
        assertEquals("SYSTEM", AppearancePrefs(activity).preferences.getString("theme_preset", null))
    }

    @Test
    fun theAccountTabsLocalCanvasesButtonOpensTheSheetAndTheNativeCanvas() {
        val activity = launch()
        awaitShown(activity, "Sketch")
        ComposeTree.click(activity, "账号")
        ComposeTree.click(activity, "Native 本地画布 / 导入")
        awaitShown(activity, "最近打开")
        ComposeTree.click(activity, "打开本地画布")
        val opened = shadowOf(activity).nextStartedActivity
        // The local canvas opens in NativeCanvasActivity with "local" as both the project and the
        // account extra.
        assertEquals(NativeCanvasActivity::class.java.name, opened.component!!.className)
        assertEquals("local", opened.getStringExtra("native_project"))
        assertEquals("local", opened.getStringExtra("native_account_id"))
    }

    @Test
    fun creatingALocalCanvasWhileSignedOutWritesItsDocumentOpensItAndListsIt() {
        // Clearing the token saved in setUp makes the app start signed out, which shows the Chrome
        // sign-in button.
        EncryptedSessionStore(app).clear()
        val activity = launch()
        awaitShown(activity, "在 Chrome 中登录")
        ComposeTree.click(activity, "Native 本地 / 导入")
        awaitShown(activity, "最近打开")
        // The sheet's create button opens the name dialog.
        ComposeTree.click(activity, "新建画布")
        // The dump shows text fields as [field: "..."], so this waits for the dialog's name field
        // filled with the default name.
        awaitShown(activity, "[field: \"未命名画布\"]")

        // Too long a name stays in the sheet as the code's message; nothing opens.
        ComposeTree.enterText(activity, "画布名称", "x".repeat(121))
        ComposeTree.click(activity, "创建")
        // 121 characters is one past the 120 limit.
        awaitShown(activity, "请输入 1–120 字的画布名称")
        assertNull(shadowOf(activity).nextStartedActivity)

        ComposeTree.enterText(activity, "画布名称", "  Garden  ")
        ComposeTree.click(activity, "创建")
        // peekNextStartedActivity leaves the intent in place, so nextStartedActivity below still
        // gets it.
        awaitTrue(activity, "the native canvas opened") { shadowOf(activity).peekNextStartedActivity() != null }
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(NativeCanvasActivity::class.java.name, opened.component!!.className)
        val id = opened.getStringExtra("native_project")!!
        assertTrue(id, id.startsWith("local-"))
        assertEquals("local", opened.getStringExtra("native_account_id"))
        // The document is read straight from noBackupFilesDir/native-documents, under the file
        // name documentKey gives for the local account and the new id. Its stored name must be the
        // trimmed one and its scope id the opened id.
        val file = java.io.File(java.io.File(activity.noBackupFilesDir, "native-documents"), documentKey("local", id) + ".json")
        val saved = toSnapshot(file.readText())
        assertEquals("Garden", saved.metadata().optString("name"))
        assertEquals(id, saved.scope.id)
        // Creating the canvas also closes the name dialog.
        awaitGone(activity, "画布名称")

        // The sheet lists it under the recent local canvases; a tap opens it again.
        ComposeTree.click(activity, "Native 本地 / 导入")
        awaitShown(activity, "Garden")
        ComposeTree.click(activity, "Garden")
        assertEquals(id, shadowOf(activity).nextStartedActivity.getStringExtra("native_project"))
    }

    @Test
    fun theSyncButtonRefreshesKeepsTheListWhenOfflineAndA401SignsOut() {
        val activity = launch()
        awaitShown(activity, "Sketch")
        ComposeTree.click(activity, "账号")
        // This project is added after launch, so only a sync can show it: the count moves from 1
        // to 2.
        server.state.addProject("p2", "t1", "Ideas", "note")
        ComposeTree.click(activity, "立即同步")
        awaitShown(activity, "已更新 · 2 个项目")

        // With the server stopped, the sync fails, but the status reports the local list and Ideas
        // is still listed.
        server.stop()
        ComposeTree.click(activity, "立即同步")
        awaitShown(activity, "连接暂不可用 · 显示本地项目列表")
        ComposeTree.click(activity, "最近")
        ComposeTree.find(activity, "Ideas")

        // Back online at a server that no longer knows the session: the retry signs out.
        StandInServer.start().use { other ->
            other.pointAppAt(app)
            ComposeTree.click(activity, "账号")
            ComposeTree.click(activity, "立即同步")
            awaitGone(activity, "ada@example.com")
            assertNull(EncryptedSessionStore(app).sessionToken)
        }
    }
}
