/*
 * Exercises CanvasViewModel against a test server whose state each test seeds and inspects. It
 * covers sign-in from a saved token, token revocation, an offline start from the workspace cache,
 * creation rights, rename, favourite, duplicate and delete actions, error reporting and thumbnail
 * caching. Every view model starts loading on its own, so await drains the main looper and polls
 * the snapshot until the expected state appears. The server's request log shows whether a call
 * reached the network.
 */
package app.canvas

import android.app.Application
import android.graphics.Bitmap
import android.os.Looper
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.runBlocking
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/**
 * The rules the home screen's jobs rest on, through the view model and the stand-in server: the
 * restored session, 401 and offline refreshes, creating, the project actions and thumbnails.
 */
@RunWith(RobolectricTestRunner::class)
class HomeSessionTest {
    private lateinit var app: Application
    private lateinit var server: StandInServer

    /**
     * Seeds one user with a team flagged true and two projects of different canvas types, then
     * saves that user's token so each new view model starts signed in.
     */
    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        server = StandInServer.start()
        // Runs before any CanvasViewModel exists, so every view model built in a test talks to
        // this server.
        server.pointAppAt(app)
        server.state.addUser("u1", "Ada", "ada@example.com", "tok-1")
        server.state.addTeam("t1", "Studio", true, "u1")
        server.state.addProject("p1", "t1", "Sketch", "general-2d")
        server.state.addProject("p2", "t1", "Ideas", "note")
        EncryptedSessionStore(app).save("tok-1")
    }

    /**
     * Closing the server after each test keeps one test's seeded state out of the next.
     */
    @After
    fun tearDown() {
        server.close()
    }

    /**
     * A fresh view model restores the saved token itself; waiting for Current means the list came
     * from the server, not only from the cache.
     */
    private fun signedIn(): CanvasViewModel {
        val viewModel = CanvasViewModel(app)
        await(viewModel) { it.syncStatus == ProjectSyncStatus.Current }
        return viewModel
    }

    /**
     * Tries up to 1000 times with a 10 ms sleep, about ten seconds. Each round idles the main
     * looper so posted state updates land before the check. On timeout the message shows the last
     * snapshot.
     */
    private fun await(viewModel: CanvasViewModel, condition: (CanvasUiState) -> Boolean) {
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition(viewModel.snapshot.value)) return
            Thread.sleep(10)
        }
        fail("state never reached: " + viewModel.snapshot.value)
    }

    private fun names(viewModel: CanvasViewModel) = viewModel.snapshot.value.projects.map { it.name }

    @Test
    fun restoredSessionListsTheServerProjectsAndA401SignsOut() {
        val viewModel = signedIn()
        val state = viewModel.snapshot.value
        assertEquals(AuthState.Authenticated, state.sessionPhase)
        assertEquals("Ada", state.user!!.displayName)
        assertEquals(setOf("Sketch", "Ideas"), names(viewModel).toSet())
        assertNotNull(WorkspaceCache(app).load())

        // After the token is revoked on the server, a refresh must sign out and clear both the
        // stored token and the cached project list.
        server.state.revokeToken("tok-1")
        viewModel.sessionController.startRefresh()
        await(viewModel) { it.sessionPhase == AuthState.SignedOut }
        assertNotNull(viewModel.snapshot.value.error)
        assertNull(EncryptedSessionStore(app).sessionToken)
        assertNull(WorkspaceCache(app).load())
    }

    @Test
    fun offlineRefreshKeepsTheCachedListAndStartsFromIt() {
        signedIn()
        // The signed-in run above leaves its workspace cache behind, so once the server stops, a
        // new view model can only show the cached projects and an error.
        server.stop()
        val offline = CanvasViewModel(app)
        await(offline) { it.syncStatus == ProjectSyncStatus.Cached }
        assertEquals(AuthState.Authenticated, offline.snapshot.value.sessionPhase)
        assertEquals(setOf("Sketch", "Ideas"), names(offline).toSet())
        assertNotNull(offline.snapshot.value.error)
        // statusText is given the Cached status and 2, the number of seeded projects.
        assertEquals("连接暂不可用 · 显示本地项目列表", ProjectUtils.statusText(offline.snapshot.value.syncStatus, 2))
    }

    @Test
    fun creatingNeedsATeamThatCanCreateAndPutsTheProjectFirst() {
        // The second user's only team is flagged false; saving tok-2 makes the next view model
        // sign in as that user.
        server.state.addUser("u2", "Bo", "bo@example.com", "tok-2")
        server.state.addTeam("t2", "Viewers", false, "u2")
        EncryptedSessionStore(app).save("tok-2")
        val viewer = signedIn()
        val refused = runBlocking { viewer.createCanvas() }
        assertEquals("当前工作区不能创建画布。", refused.exceptionOrNull()?.message)
        // The refusal happens before any request: no POST reaches the server.
        assertFalse(server.state.requestLog().any { it.startsWith("POST") })

        // Switching back to the first token signs the next view model into the team that can
        // create.
        EncryptedSessionStore(app).save("tok-1")
        val viewModel = signedIn()
        val canvas = runBlocking { viewModel.createCanvas() }.getOrThrow()
        assertEquals("general-2d", server.state.project(canvas.projectId).canvasType)
        val note = runBlocking { viewModel.createNote() }.getOrThrow()
        assertEquals("note", server.state.project(note.projectId).canvasType)
        assertNotNull(server.state.document(note.projectId))
        // Newest first: the note, created last, leads the list, followed by the canvas.
        assertEquals(listOf(note.projectId, canvas.projectId), viewModel.snapshot.value.projects.take(2).map { it.projectId })
    }

    @Test
    fun projectActionsChangeTheServerAndTheList() {
        val viewModel = signedIn()
        val sketch = viewModel.snapshot.value.projects.first { it.projectId == "p1" }

        // Surrounding spaces are trimmed before the new name reaches the server.
        val renamed = runBlocking { viewModel.renameWorkspace(sketch, "  Plan  ") }.getOrThrow()
        assertEquals("Plan", server.state.project("p1").name)
        assertEquals("Plan", renamed.name)
        // A 130-character name is cut to 120 characters on its way to the server.
        runBlocking { viewModel.renameWorkspace(renamed, "x".repeat(130)) }.getOrThrow()
        assertEquals(120, server.state.project("p1").name.length)
        // A name of spaces only leaves the project as it was, and the same project comes back.
        val unchanged = runBlocking { viewModel.renameWorkspace(renamed, "   ") }.getOrThrow()
        assertEquals(renamed, unchanged)

        val current = viewModel.snapshot.value.projects.first { it.projectId == "p1" }
        // Each LoginStepCoroutine call is checked only by its effect on the server and the list;
        // after this one p1 is among the user's favourites and marked favourite locally.
        runBlocking { LoginStepCoroutine(viewModel, current, null, 1).invoke() }
        assertTrue("p1" in server.state.favourites("u1"))
        assertTrue(viewModel.snapshot.value.projects.first { it.projectId == "p1" }.isFavorite)

        // The duplicate comes back as the invoke result and is put at the top of the list.
        val copy = runBlocking { LoginStepCoroutine(viewModel, current, null, 2).invoke() } as CanvasProject
        assertNotNull(server.state.project(copy.projectId))
        assertEquals(copy.projectId, viewModel.snapshot.value.projects.first().projectId)

        // After this call p1 is gone from both the server and the list.
        runBlocking { LoginStepCoroutine(viewModel, current, null, 0).invoke() }
        assertNull(server.state.project("p1"))
        assertFalse(viewModel.snapshot.value.projects.any { it.projectId == "p1" })
    }

    @Test
    fun aFailedActionReportsTheServersMessage() {
        val viewModel = signedIn()
        val sketch = viewModel.snapshot.value.projects.first { it.projectId == "p1" }
        // Deleting p1 on the server, unseen by the view model, makes the next action on the stale
        // project fail.
        server.state.deleteProject("p1")
        val failed = runBlocking { viewModel.renameWorkspace(sketch, "Plan") }
        assertTrue(failed.exceptionOrNull() is PathException)
        assertFalse(failed.exceptionOrNull()!!.message.isNullOrBlank())
        // renameWorkspace wraps the failure in a Result, but the action coroutine lets the
        // PathException escape, so it is caught here.
        try {
            runBlocking { LoginStepCoroutine(viewModel, sketch, null, 2).invoke() }
            fail("a failed duplicate must throw for the runner")
        } catch (expected: PathException) {
        }
    }

    @Test
    fun thumbnailsLoadWithTheSessionTokenAndComeBackFromTheDiskCache() {
        // Encodes a 4 x 4 bitmap as PNG to give the server real image bytes for p1's thumbnail.
        val bytes = ByteArrayOutputStream().also {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        val path = server.state.setThumbnail("p1", bytes, "image/png")
        val viewModel = signedIn()
        // The path showing up in the request log proves this first load went to the server.
        assertNotNull(runBlocking { viewModel.loadThumbnail(path) })
        assertTrue(server.state.requestLog().any { it.contains(path) })

        // Log sizes are taken before and after the fresh view model's startup requests. Its
        // thumbnail load must add no request, so it comes from the disk cache. logged > requests
        // shows the fresh model did reach the server while starting.
        val requests = server.state.requestLog().size
        val fresh = CanvasViewModel(app)
        await(fresh) { it.syncStatus == ProjectSyncStatus.Current }
        val logged = server.state.requestLog().size
        assertNotNull(runBlocking { fresh.loadThumbnail(path) })
        assertEquals(logged, server.state.requestLog().size)
        assertTrue(logged > requests)
    }
}
