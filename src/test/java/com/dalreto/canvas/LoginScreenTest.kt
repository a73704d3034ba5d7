/*
 * Starts MainActivity with each intent a user's action would send (the launcher start, a VIEW link
 * or a SEND share) against StandInServer, and checks where it leads: the Chrome sign-in page, the
 * editor or a message. setUp seeds a user, a team and a project but stores no token, so each test
 * that must start signed in saves one itself. The sign-in poll waits with delays on the main
 * dispatcher, so the await helper advances the main looper's clock as well as real time on every
 * round. Started activities are read from the Robolectric shadow, which hands out each started
 * intent only once.
 */
package com.dalreto.canvas

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import java.time.Duration
import androidx.lifecycle.ViewModelProvider
import app.canvas.EncryptedSessionStore
import app.canvas.IncomingShare
import app.canvas.Share
import org.junit.After
import org.junit.Assert.assertEquals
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
 * Signing in through Chrome, a deep link, a share and a tap on a project, each as a person starts
 * it: MainActivity with the intent the tap, link or share makes, against the stand-in server; then
 * the sign-in's busy, expired, no-Chrome and cancel paths, bad and missing links, and shared images.
 */
@RunWith(RobolectricTestRunner::class)
class LoginScreenTest {
    private lateinit var app: Application
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        // The factory singleton is reset before any launch, so this test's view models are built
        // against this test's Application.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        server = StandInServer.start()
        server.pointAppAt(app)
        server.state.addUser("u1", "Ada", "ada@example.com", "tok-1")
        server.state.addTeam("t1", "Studio", true, "u1")
        server.state.addProject("p1", "t1", "Sketch", "general-2d")
    }

    @After
    fun tearDown() {
        server.close()
    }

    /**
     * The class is set here whatever action and data the intent carries, so one helper launches
     * links, shares and the launcher start.
     */
    private fun launch(intent: Intent): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java, intent.setClass(app, MainActivity::class.java)).setup().get()

    private fun launcher() = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)

    private fun await(activity: MainActivity, what: String, condition: () -> Boolean) {
        // 1000 rounds, each with 10 ms of looper time and at least 10 ms of sleep, give about ten
        // seconds of each kind of time.
        repeat(1000) {
            // Delays on the main dispatcher (the login poll) run on the looper's clock: let it pass too.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            ComposeTree.settle()
            if (condition()) return
            Thread.sleep(10)
        }
        fail("never: $what\n" + ComposeTree.dump(activity))
    }

    private fun awaitStarted(activity: MainActivity, what: String): Intent {
        var started: Intent? = null
        // nextStartedActivity removes the intent it returns, so the first one found is kept here;
        // another call would see the next start or null.
        await(activity, what) { shadowOf(activity).nextStartedActivity?.also { started = it } != null }
        return started!!
    }

    @Test
    fun signingInThroughChromeStoresTheTokenAndListsTheProjects() {
        server.state.setLoginTiming(60_000, 20)
        val activity = launch(launcher())
        await(activity, "the login button") { ComposeTree.dump(activity).contains("在 Chrome 中登录") }
        ComposeTree.click(activity, "在 Chrome 中登录")
        val chrome = awaitStarted(activity, "the page opened in Chrome")
        assertEquals(Intent.ACTION_VIEW, chrome.action)
        // The sign-in page must go to Chrome by package name, and its requestId query parameter is
        // the handle the server approves.
        assertEquals("com.android.chrome", chrome.`package`)
        val requestId = chrome.data!!.getQueryParameter("requestId")!!

        // The app's poll then sees the approval, stores the session token the server issued for
        // that request and lists the projects.
        assertTrue(server.state.approveLogin(requestId, "u1"))
        await(activity, "the list") { ComposeTree.dump(activity).contains("Sketch") }
        assertEquals(server.state.login(requestId).sessionToken, EncryptedSessionStore(app).sessionToken)
    }

    @Test
    fun tappingAProjectOpensItInTheEditor() {
        EncryptedSessionStore(app).save("tok-1")
        val activity = launch(launcher())
        await(activity, "the list") { ComposeTree.dump(activity).contains("Sketch") }
        ComposeTree.click(activity, "Sketch")
        val editor = awaitStarted(activity, "the editor")
        assertEquals(CanvasEditorActivity::class.java.name, editor.component!!.className)
        // The editor gets the project's URL with the native and preview-draw query, plus the
        // stored token and the title.
        assertTrue(editor.getStringExtra("editor_url")!!.contains("/p1?native=1&interaction=preview-draw"))
        assertEquals("tok-1", editor.getStringExtra("session_token"))
        assertEquals("Sketch", editor.getStringExtra("project_title"))
    }

    @Test
    fun aDeepLinkOpensItsProjectOnceSignedIn() {
        server.state.addProject("p9", "t1", "Elsewhere", "figjam")
        EncryptedSessionStore(app).save("tok-1")
        // A VIEW link with the path /<type>/<id> on this host opens that project after the stored
        // session is used; the title comes from the server's project.
        val activity = launch(Intent(Intent.ACTION_VIEW, Uri.parse("https://app.host.example/figjam/p9")))
        val editor = awaitStarted(activity, "the editor")
        assertEquals("Elsewhere", editor.getStringExtra("project_title"))
        assertTrue(editor.getStringExtra("editor_url")!!.contains("/p9?native=1"))
    }

    @Test
    fun aSharedTextBecomesANoteOnTheServer() {
        EncryptedSessionStore(app).save("tok-1")
        // The share's first heading names the note: "# Groceries\nmilk" becomes a note called
        // Groceries.
        val share = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "# Groceries\nmilk")
        val activity = launch(share)
        val editor = awaitStarted(activity, "the editor")
        // The new note's id is the editor URL's last path segment.
        val id = Uri.parse(editor.getStringExtra("editor_url")).pathSegments.last()
        assertEquals("note", server.state.project(id).canvasType)
        assertEquals("Groceries", server.state.project(id).name)
    }

    @Test
    fun badLinksDoNothingAndAMissingProjectShowsTheMessage() {
        EncryptedSessionStore(app).save("tok-1")
        // The rejected links are a wrong host, plain http, an unlisted path type, an id with an
        // encoded space and a path with no id; none may leave a pending flow.
        for (link in listOf("https://other.example/figjam/p1", "http://app.host.example/figjam/p1",
                "https://app.host.example/whiteboard/p1", "https://app.host.example/figjam/p%201", "https://app.host.example/figjam")) {
            val activity = launch(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
            // The link is the assertion message, so a failure names the link that got through.
            assertEquals(link, null, activity.getMainViewModel().pendingFlow.value)
        }
        // A well-formed link to a project the server lacks is accepted, then answered with the
        // message, and no editor starts.
        val activity = launch(Intent(Intent.ACTION_VIEW, Uri.parse("https://app.host.example/design/gone")))
        await(activity, "the message") { ComposeTree.dump(activity).contains("无法打开这个链接：") }
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun sharedImagesAreHandedToTheEditorAndTheFailedOnesCounted() {
        EncryptedSessionStore(app).save("tok-1")
        val activity = launch(launcher())
        await(activity, "the list") { ComposeTree.dump(activity).contains("Sketch") }
        // What a SEND with two images leaves once one was copied and one failed (j0_2 kind 6;
        // Robolectric can't decode images).
        val copy = java.io.File(app.cacheDir, "shared-in/1/shared-1.png").path
        // compareAndSet from null hands the share over only if nothing is pending. The 1 is the
        // failed count that the message below reports.
        activity.getMainViewModel().pendingFlow.compareAndSet(null, Share(IncomingShare("# Groceries\nmilk", listOf(copy), 1)))
        val editor = awaitStarted(activity, "the editor")
        assertEquals(arrayListOf(copy), editor.getStringArrayListExtra("shared_images"))
        await(activity, "the count") { ComposeTree.dump(activity).contains("有 1 张图片未能导入") }
    }

    /**
     * Counts the sign-in requests the server has received, failed ones included.
     */
    private fun starts() = server.state.requestLog().count { it.contains("/login/start") }

    @Test
    fun busyAnswersWaitForRetryAfterAndAnExpiredRequestShowsTheMessage() {
        server.state.simulateLoginBusy(2, 503, 1)
        val activity = launch(launcher())
        await(activity, "the login button") { ComposeTree.dump(activity).contains("在 Chrome 中登录") }
        // In Robolectric's paused looper, uptimeMillis follows the looper clock that await
        // advances, so the check below measures the Retry-After waits.
        val started = SystemClock.uptimeMillis()
        ComposeTree.click(activity, "在 Chrome 中登录")
        awaitStarted(activity, "the page opened after the busy answers")
        // Two busy answers, each asking for one second.
        assertTrue(SystemClock.uptimeMillis() - started >= 2000)
        // Two refused starts plus the accepted one make 3.
        assertEquals(3, starts())

        // Cancelled, then signed in again: a new request, which expires unapproved.
        ComposeTree.click(activity, "取消登录")
        server.state.setLoginTiming(300, 20)
        ComposeTree.click(activity, "在 Chrome 中登录")
        await(activity, "the message") { ComposeTree.dump(activity).contains("无法完成登录，请重试。") }
        // Signing in after a cancel makes a new request, the fourth start, instead of reusing the
        // old one.
        assertEquals(4, starts())
        assertNull(EncryptedSessionStore(app).sessionToken)
    }

    @Test
    fun withoutChromeTheSameAuthorizationIsReopenedAndCancellingStopsThePoll() {
        server.state.setLoginTiming(60_000, 20)
        val activity = launch(launcher())
        await(activity, "the login button") { ComposeTree.dump(activity).contains("在 Chrome 中登录") }
        // checkActivities(true) makes startActivity throw when no activity resolves the intent, so
        // Chrome appears to be missing.
        shadowOf(app).checkActivities(true)
        ComposeTree.click(activity, "在 Chrome 中登录")
        await(activity, "the message") { ComposeTree.dump(activity).contains("需要安装 Chrome。安装后点登录将重新打开同一次授权。") }

        shadowOf(app).checkActivities(false)
        ComposeTree.click(activity, "在 Chrome 中登录")
        val requestId = awaitStarted(activity, "the page opened").data!!.getQueryParameter("requestId")
        ComposeTree.click(activity, "回到 Chrome")
        // Reopening uses the same requestId and sends no new start: one start in total, counting
        // the open that failed.
        assertEquals(requestId, awaitStarted(activity, "the page reopened").data!!.getQueryParameter("requestId"))
        assertEquals(1, starts())

        // Cancelled: an approval afterwards signs no one in.
        ComposeTree.click(activity, "取消登录")
        server.state.approveLogin(requestId!!, "u1")
        // Thirty rounds of looper time and real time give a poll that kept running the chance to
        // pick up the approval.
        repeat(30) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
        // The server records the approval, yet no token is stored, so the cancelled poll no longer
        // acts.
        assertEquals("approved", server.state.login(requestId).state)
        assertNull(EncryptedSessionStore(app).sessionToken)
    }
}
