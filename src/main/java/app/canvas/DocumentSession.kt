/*
 * Ties the native engine's document to uiState. openRepository reads the record on Dispatchers.IO
 * and hands it to the worker. There, reload opens the record in the engine and refreshFromNative
 * copies pages, layers and revision into the state. Each later change goes through finishSave,
 * which refreshes, rebuilds the record (SessionCommand 6), writes it through pendingPreview and
 * syncs it (SessionCommand 10). Asynchronous work is checked against shared counters: generation
 * refuses work from an older load, importGuard lets only the newest PNG import finish, and
 * cameraSequence lets only the newest camera request write its view. release sets disposed once
 * and queues teardown.
 */
package app.canvas

import android.app.Application
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import androidx.lifecycle.viewModelScope
import com.dalreto.canvas.SpatialNative
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/**
 * The native canvas's document session (the view model the code also names CanvasSession and
 * NativeEditorSession): it opens the project's record from its store, holds the engine's document
 * handle, runs every document command on one worker thread, keeps [uiState] in step with the
 * engine after each change, saves the record to its file and syncs a cloud project.
 *
 * Threads: the engine is only called on the worker ([executor]); state is a MutableStateFlow
 * changed by compare-and-set, so any thread may read it.
 */
class DocumentSession(application: Application) : CanvasSurfaceSession(application) {

  companion object {
    /** The code of a failure: its message up to the first ':' (engine and import errors). */
    @JvmStatic
    fun errorCodeOf(error: Throwable): String {
      val message = error.message
      // A null or blank message falls back to the exception's simple class name, so the result is
      // never empty.
      if (message.isNullOrBlank()) return error.javaClass.simpleName
      // Without a colon the whole message is the code. For example, "PAGE_CHANGED" stays as it is,
      // while "IMAGE_INVALID_PNG:bad" gives "IMAGE_INVALID_PNG".
      return message.substringBefore(':')
    }

    /**
     * The text shown for a failure: the readable part after a code ("IMAGE_X:text" shows text), a
     * message of its own, or a general one for bare codes and empty messages.
     */
    @JvmStatic
    fun describeError(error: Throwable): String {
      val message = error.message?.trim()
      if (message.isNullOrEmpty()) return "操作失败，请重试"
      val code = message.substringBefore(':')
      // code != message means a colon was found. A code with nothing after the colon, such as
      // "IMAGE_X:", falls through. The whole message is then not a code because of the colon, so
      // it is shown raw.
      if (code != message && code.isCode()) {
        val text = message.substringAfter(':').trim()
        if (text.isNotEmpty()) return text
      }
      // Any message with a lowercase letter, a space or Chinese text counts as readable and is
      // shown unchanged.
      if (!message.isCode()) return message
      return when {
        // Trace: IMAGE_IMPORT_STALE contains STALE and shows the document-changed text.
        // IMAGE_IMPORT_CANCELED matches no branch, so it shows the general text with the code
        // inside.
        message.contains("REVISION") || message.contains("STALE") || message == "PAGE_CHANGED" ->
          "文档已变化，请重试"
        message.contains("LOCKED") -> "请先解锁图层或父级"
        else -> "操作失败（$message），请重试"
      }
    }

    /**
     * The empty string is never a code. isUpperCase is Unicode-wide, so any uppercase letter
     * counts, while a colon or space makes the string text.
     */
    private fun String.isCode(): Boolean =
      isNotEmpty() && all { it.isUpperCase() || it.isDigit() || it == '_' }

    /** After a document change: refresh the state from the engine, save and sync. */
    @JvmStatic
    fun finishSave(session: DocumentSession, onSaved: Any?, extra: Any?, defaults: Int) {
      session.finishSave()
    }

    /**
     * Resets the session's transient flags before a command that replaces what the user sees:
     * bit 0 of defaults clears the shown errors, bit 1 the preview flag.
     */
    @JvmStatic
    fun resetSessionFlags(session: DocumentSession, defaults: Int) {
      // For example, defaults 3 clears both errors and the preview flag, 1 clears only the errors,
      // 2 clears only the preview, and 0 leaves the state as it was.
      session.update {
        it.copy(
          documentError = if (defaults and 1 != 0) null else it.documentError,
          selectionError = if (defaults and 1 != 0) null else it.selectionError,
          previewActive = if (defaults and 2 != 0) false else it.previewActive,
        )
      }
    }

    /** Leaves the document: the worker closes the engine's handle, later commands are dropped. */
    @JvmStatic
    fun releaseSession(session: DocumentSession) {
      session.release()
    }

    /** A camera button ends the view's interaction as a cancelled gesture does (the vector-pen contact too). */
    @JvmStatic
    fun resetInteraction(session: DocumentSession) = session.resetInteraction(true)

    /** Page switch and its kin: drops the open text draft, shape draft and preview. */
    @JvmStatic
    fun clearInteraction(session: DocumentSession, defaults: Int) {
      session.update {
        // textSaving resets together with the draft, so commitTextEdit's saving guard does not
        // hold over into the next draft. The shape draft fields go too, as setTool also drops
        // them.
        it.copy(textDraft = null, textSaving = false, textError = null, drawingDimensions = null, previewActive = false)
      }
    }

    /** A camera request starts: the camera shows busy and its last error clears. */
    @JvmStatic
    fun updateStatus(session: DocumentSession, defaults: Int) {
      session.update { it.copy(cameraBusy = true, cameraError = null) }
    }

    /**
     * A camera operation on the view (reset, projection, fit, orbit, pan, dolly): the renderer
     * computes the new view from view.element; changed records whether it differs.
     */
    @JvmStatic
    fun applyViewCommand(
      session: DocumentSession,
      view: kotlin.jvm.internal.Ref.ObjectRef<String>,
      renderer: Long,
      request: app.camera.CameraRequest,
      changed: kotlin.jvm.internal.Ref.BooleanRef,
      body: JSONObject,
    ) {
      // The renderer gets the target size, the current view JSON and the snapshot's generation. If
      // its answer lacks result or camera, getJSONObject throws, and moveCamera turns that into
      // cameraError.
      val result = session.queryRenderer(renderer, body, request.target.width, request.target.height, view.element, request.snapshot.generation)
        .getJSONObject("result")
      val next = result.getJSONObject("camera").toString()
      // If the renderer does not report changed, a textual difference in the camera JSON decides.
      // Once any step in a request sets changed it stays true, because later steps never clear it.
      if (result.optBoolean("changed", next != view.element)) changed.element = true
      // view.element always takes the new camera, so the next step of the same request, such as a
      // pinch after a pan, starts from it.
      view.element = next
    }

    /**
     * A camera operation (enter3DCamera, panCamera, zoomCamera) on the current view, the same way
     * as the view operations.
     */
    @JvmStatic
    fun applyCameraCommand(
      session: DocumentSession,
      renderer: Long,
      request: app.camera.CameraRequest,
      view: kotlin.jvm.internal.Ref.ObjectRef<String>,
      changed: kotlin.jvm.internal.Ref.BooleanRef,
      body: JSONObject,
      replacesView: Boolean,
    ) {
      // The argument order differs from applyViewCommand (renderer before request, view later);
      // this call puts them back in applyViewCommand's order.
      applyViewCommand(session, view, renderer, request, changed, body)
    }

    /** The session's phase (2 while a document is reloaded, 3 once its renderer is being retired). */
    @JvmStatic
    fun setPhase(session: DocumentSession, phase: Int) {
      session.phase = phase
    }

    /** The phase under the name CanvasActionContinuation uses. */
    @JvmStatic
    fun setStage(session: DocumentSession, stage: Int) = setPhase(session, stage)

    /** Drops the input in flight (contact, selection request) and the drafts, before a reload. */
    @JvmStatic
    fun resetTransientState(session: DocumentSession) {
      cancelPendingWork(session)
      clearInteraction(session, 0)
    }

    /** The renderer query of a session (= CanvasSurfaceSession.queryRenderer, the import code's name). */
    @JvmStatic
    fun queryRenderer2(session: DocumentSession, renderer: Long, query: JSONObject, width: Int, height: Int, ownerId: String?): JSONObject =
      CanvasSurfaceSession.queryRenderer(session, renderer, query, width, height, ownerId)

    /**
     * A PNG import placed at intent may still finish: its token is the active import, the renderer
     * is the current one and the document, revision and placement are those it was placed on.
     */
    @JvmStatic
    fun isImportCurrent(session: DocumentSession, token: Long, renderer: Long, intent: ImportIntent?): Boolean =
      intent != null && !session.disposed.get() && session.importGuard.isActive(token) && session.isNodeCurrent.test(renderer) &&
        session.pendingPreview === intent && intent.slot == token && session.currentScope == intent.session &&
        session.generation == intent.owner.documentGeneration && session.revision == intent.owner.expectedRevision

    /** ImageImportReference's bound "current" check (the function reference names finishImageImport). */
    @JvmStatic
    fun finishImageImport(session: DocumentSession, token: Long, renderer: Long, intent: ImportIntent?): Boolean =
      isImportCurrent(session, token, renderer, intent)

    /**
     * An HTML placement worked out on the worker still matches what the view shows: the session is
     * open, renderer is the attached renderer and surface the current surface. (No caller creates
     * EditorUpdate or ViewStateUpdater; the other arguments' meaning is not shown, so they are not checked.)
     */
    @JvmStatic
    fun isInkStampCurrent(
      session: DocumentSession, renderer: Long, surface: Long, documentGeneration: Long, revision: Long,
      pageId: String?, host: String?, bounds: Any?, width: Int, height: Int, camera: NativeCameraSnapshot?, onDone: Any?,
    ): Boolean =
      !session.disposed.get() && session.isNodeCurrent.test(renderer) && surface == session.activeSurfaceId

    /** Closes the layer menus' messages (the notice and error under the selection). */
    @JvmStatic
    fun dismissMenus(session: DocumentSession) {
      session.update { it.copy(selectionNotice = null, selectionError = null) }
    }
  }

  // ---- state ------------------------------------------------------------------------------

  /** The editor state (EditorUiState); the code also reads it as state, editorState, stateFlow. */
  @JvmField val uiState = da.h0_2(initialState())

  /** Set by the activity once it started this session's document (once per view model). */
  @JvmField var sessionStarted = false

  /** Makes the project's store; tests and the activity call it with the launch extras. */
  @JvmField
  var repositoryFactory: (Context, String, String?, String) -> NativeDocumentStore2 =
    { context, account, token, project -> NativeDocumentStore2(context, account, token, project) }

  /**
   * Stays null until a store is attached. While it is null, pendingPreview saves nothing, reload
   * names the project "local", and cloud checks such as localScope == false are false.
   */
  @JvmField @Volatile var documentStore: NativeDocumentStore2? = null

  /** The project's record as last taken from the engine (what is saved and synced). */
  @JvmField @Volatile var currentRenderParams: SyncRecord? = null

  /** The engine's document handle (0 while none is open). */
  @JvmField @Volatile var currentScope = 0L

  /** The engine's revision of the open document, the expected revision of the next change. */
  @JvmField @Volatile var revision = 0L

  /** Counts document loads; work begun on an earlier load is refused. */
  @JvmField @Volatile var generation = 0L

  /** The open page. */
  @JvmField @Volatile var pageId: String? = null

  /** The open document, for work that must not outlive it (identity = project#generation). */
  @JvmField val document = DocumentHolder()

  /** Set once the session is released; every later command is dropped. */
  @JvmField val disposed = AtomicBoolean(false)

  /** The worker all engine calls run on: the renderer worker's thread, so one thread owns the engine. */
  @JvmField val taskQueue = a9.f_2 { dispatcher.b as ExecutorService }

  /**
   * Each execute reads taskQueue.value, so the ExecutorService is fetched from dispatcher.b when
   * the first command is queued, not at construction. release only queues teardown when taskQueue
   * reports isInitialized.
   */
  @JvmField val executor = Executor { command -> (taskQueue.value as ExecutorService).execute(command) }

  /** True while a cloud sync runs (one at a time). */
  @JvmField val matchesInkSession = AtomicBoolean(false)

  /** Counts record loads: a sync begun under an older one reports nothing. */
  @JvmField @Volatile var lastRenderId = 0L

  /** A picked .tg file waiting for the user to confirm replacing the document. */
  @JvmField @Volatile var finishSave: PendingImport? = null

  /** Closes the renderer worker when the session is torn down (SessionTeardown 0). */
  @JvmField
  val releaser = release.Releaser {
    (dispatcher.f as AtomicBoolean).set(true)
    dispatcher.c()
  }

  /** The gesture the session is in; teardown clears it. */
  @JvmField val gestureSession = app.work.compat.GestureSession(base.Sentinel.INSTANCE)

  /** The camera the frames render with (the camera code calls it cameraStore). */
  @JvmField val beginCameraGesture = app.coroutine.CameraSnapshotStore(this)

  /** The 2D view to go back to after 3D, and the 3D view it became. */
  @JvmField @Volatile var saved2DView: String? = null
  @JvmField @Volatile var saved3DView: String? = null

  /**
   * Incremented as each camera step starts on the worker. canApply compares a request's number
   * with the current value, so only the newest step may write its view or error.
   */
  private val cameraSequence = AtomicLong()

  /**
   * applied is the last sample a step consumed and latest is the newest sample reported. Each
   * posted step moves the camera from applied to latest and then sets applied to latest. Several
   * posts queued during a fast move therefore never apply the same distance twice; a post that
   * finds nothing new gets a zero delta.
   */
  private class Navigation(val token: InkCodec, val mode: InteractionMode, var applied: Sample, var latest: Sample)

  @Volatile private var navigation: Navigation? = null

  /** The image import token (one import at a time may finish). */
  @JvmField val importGuard = ImportGuard()

  /** True while the activity is paused. */
  @JvmField @Volatile var paused = false

  /**
   * Tokens only grow, so a confirm carrying the token of a file replaced by a newer pick no longer
   * matches in currentInputFor.
   */
  private val pendingFileTokens = AtomicLong()

  /** The session's phase (setPhase): 2 while a document reloads, 3 while its renderer is retired. */
  @JvmField @Volatile var phase = 0

  /** The camera store under the names the import and camera-button code read it by. */
  @JvmField val sessionInfo = beginCameraGesture
  @JvmField val cameraController = beginCameraGesture

  /** The renderer worker under the import code's name. */
  @JvmField val nativeWorker: app.tasks.ResultDispatcher = dispatcher

  /** Where a PNG picked now will be placed (the viewport centre), set on the worker before the picker opens. */
  @JvmField @Volatile var pendingPreview: ImportIntent? = null

  /** Camera requests: a camera button's request (active), a gesture's record and the step running. */
  @JvmField val pendingRequest = PendingRequest()
  @JvmField val cameraRequests = pendingRequest

  /** The select-tool move (the selection gate of the view). */
  @JvmField val moveTracker: PendingRequest = selectionGate

  /** The view's live input, as the camera buttons cancel it. */
  @JvmField val inputController = InputController(this)

  /** Set while an outcome is being posted to the main thread. */
  @JvmField val posting = AtomicBoolean(false)

  /** Registers picked PNGs with the renderer. */
  @JvmField val pngImporter = PngImporter()

  class InputController(private val session: DocumentSession) {
    /** Drops the contact and selection request in flight. */
    fun cancelInput() = CanvasSurfaceSession.cancelPendingWork(session)
  }

  /** The renderer side of a PNG import: the bytes are registered under the image scope. */
  class PngImporter {
    /**
     * Registers png (checked by the engine, at most 32 MiB) with renderer under scopeId while
     * current still holds; the insertion carries its pixel size and a data: source.
     */
    fun importPng(renderer: Long, scopeId: String?, png: ByteArray, current: app.function.ActionSupplier): NativePngInsertion {
      // current is asked before anything is encoded, so a stale import throws IMAGE_IMPORT_STALE
      // without building the base64 source.
      if (current.invoke() != true) throw IllegalStateException("IMAGE_IMPORT_STALE")
      val source = "data:image/png;base64," + Base64.getEncoder().encodeToString(png)
      // A null scopeId is sent as an empty string, not omitted. The bytes travel twice: inside the
      // request as the data: source and again as the raw png argument.
      val request = JSONObject().put("scopeId", scopeId ?: "")
        .put("reference", JSONObject().put("kind", "source").put("src", source)).put("mimeType", "image/png")
      val data = SpatialNative.INSTANCE.result(SpatialNative.rendererRegisterImage(renderer, request.toString().toByteArray(Charsets.UTF_8), png))
      // NativePngInsertion takes width, source, height in that order. A registration result
      // without integer width and height makes getInt throw.
      return NativePngInsertion(data.getInt("width"), source, data.getInt("height"))
    }
  }

  /**
   * The arguments are positional and must follow EditorUiState's constructor order. Two same-typed
   * slots swapped by mistake still compile but fill the wrong fields.
   */
  private fun initialState(): EditorUiState = EditorUiState(
    true, false, false, false, 0L, null, null, null, null, false, null, false, false, false, false,
    // page starts empty, not null: EditorUiState.copy requires it (the HTML host copies the state
    // before the document has loaded).
    0L, "正在打开…", emptyList<LayerInfo>(), emptyList<Any>(), "", null, emptyList<String>(), null,
    "select", 4.0, 0L, null, false, null, null, null, "画布", "#1F1F1F", null, "orthographic", false,
    null, null, null, null, null, null, null, 0, null, null, null, null,
    HtmlHostState(null, 0L, false, null, null, false, false, null, 0, 0, null, null, emptyMap<Any, Any>()),
  )

  /** Changes the state by compare-and-set, retried on a concurrent change. */
  fun update(change: (EditorUiState) -> EditorUiState) {
    while (true) {
      // change is called again on every retry after another thread won the race. It must therefore
      // only compute the new state from current and have no side effects.
      val current = uiState.value as EditorUiState
      if (uiState.compareAndSet(current, change(current))) return
    }
  }

  /**
   * Each read is a fresh snapshot. Two reads in a row can differ if another thread updates in
   * between, which is why update hands the current state to change.
   */
  private val state: EditorUiState
    get() = uiState.value as EditorUiState

  // ---- commands ---------------------------------------------------------------------------

  /**
   * Runs a document command on the worker. Unless force, it is refused while strokes wait to be
   * committed; a failure is shown in the state (DiscardTraceTask).
   */
  fun runCommand(action: p9.a_2, force: Boolean) {
    if (disposed.get()) return
    executor.execute(DiscardTraceTask(this, force, action))
  }

  /** An app task (b1.k1_2 kind 16) runs through the same command path. */
  fun submit(task: g8.o_2) = runCommand(task, false)

  /** A native gesture request (begin/preview/commit, transformSelection) on the open document. */
  fun runCommand(request: JSONObject): JSONObject =
    SpatialNative.INSTANCE.result(SpatialNative.gesture(currentScope, request.toString().toByteArray(Charsets.UTF_8)))

  /** Strokes that are not committed yet keep other commands waiting. */
  fun isBusy(): Boolean = state.inkPending > 0

  /** Shows a failed command. */
  fun failUi(error: Throwable) {
    // Also clears authoring, which sendAuthorIntent sets, so a failed author operation no longer
    // shows as running.
    update { it.copy(documentError = describeError(error), authoring = false) }
  }

  // ---- opening ----------------------------------------------------------------------------

  /**
   * Reads the project's record (the file, and for a cloud project the server's document unless
   * the file holds changes not synced yet), then attaches the store on the worker (ActionLambda 15).
   */
  suspend fun openRepository(store: NativeDocumentStore2, projectId: String) {
    // canSync is set from the store before any read, so a local project never offers sync, even
    // while loading.
    update { it.copy(loading = true, canSync = !store.localScope, documentError = null, status = "正在打开…") }
    val record = try {
      // The file read and the server request run on Dispatchers.IO, never on the caller's thread.
      withContext(Dispatchers.IO) { readRecord(store, projectId) }
    } catch (e: CancellationException) {
      // Cancellation is rethrown, so a cancelled open ends the coroutine instead of showing the
      // open failure.
      throw e
    } catch (e: Throwable) {
      update { it.copy(loading = false, documentError = describeError(e), status = "打开失败") }
      return
    }
    // force is true, so attaching the record is not refused for pending strokes.
    runCommand(app.editor.actions.ActionLambda(this, store, record, 15), true)
  }

  private fun readRecord(store: NativeDocumentStore2, projectId: String): SyncRecord {
    // A missing file gives saved = null. A local project then starts from a new document, and a
    // cloud project asks the server.
    val saved = if (store.file.baseFile.exists()) {
      toSnapshot(String(store.file.readFully(), Charsets.UTF_8))
    } else {
      null
    }
    val now = System.currentTimeMillis()
    if (store.localScope) {
      val workspace = saved?.localWorkspace
      // createdAt keeps the time of the first open. The third argument is now on every open.
      val opened = LocalWorkspaceMetadata(projectId, workspace?.createdAt ?: now, now)
      val record = SyncRecord(saved?.source ?: newTgDocument("本地画布"), null, saved?.dirty ?: false, opened)
      // The record is written back at once, so the file exists and holds the workspace metadata
      // after the first open of a local project.
      store.saveRecord(record)
      return record
    }
    // Local changes not yet on the server win; they are synced once the document is open.
    if (saved != null && saved.dirty) return saved
    val builder = androidx.lifecycle.a1_2(4)
    builder.s(ApiClient.toAbsoluteUrl("/api/projects/$projectId/document"))
    ApiClient.addAuthHeaders(store.apiClient, builder)
    val data = ApiClient.unwrapData(store.apiClient.executeForBody(ja.u_2(builder)))
    // A project the server has no document for opens as a new document.
    val remote = data.optJSONObject("document") ?: newTgDocument("画布")
    // The revision stays null when the field is absent or JSON null, so the record then holds no
    // remote revision.
    val remoteRevision = if (data.isNull("revision") || !data.has("revision")) null else data.getLong("revision")
    // The fetched record is clean (dirty false) and replaces the file's clean copy before it is
    // returned.
    val record = SyncRecord(remote, remoteRevision, false, null)
    store.saveRecord(record)
    return record
  }

  /** Takes a record as the session's own: the next sync must start from it. */
  fun applySync(record: SyncRecord) {
    currentRenderParams = record
    // Taking a record is what makes syncs already under way report nothing, since lastRenderId
    // moves here and not in reload.
    lastRenderId++
    val cloud = documentStore?.localScope == false
    update {
      it.copy(
        canSync = cloud,
        localUnsaved = false,
        persistenceError = null,
        syncError = null,
        status = statusOf(record, cloud),
      )
    }
  }

  /**
   * A local store always reads as saved. A cloud record reads as waiting to sync while dirty and
   * as synced once clean.
   */
  private fun statusOf(record: SyncRecord, cloud: Boolean): String = when {
    !cloud -> "已保存到本机"
    record.dirty -> "本机已保存 · 待同步"
    else -> "已同步到云端"
  }

  /**
   * Opens the record's document in the engine (closing the one open before), then shows it. A
   * cloud record with changes not yet synced is synced now.
   */
  fun reload() {
    // applySync must have set currentRenderParams first; otherwise this throws before the engine
    // is touched.
    val record = currentRenderParams ?: throw IllegalArgumentException("Required value was null.")
    val payload = record.getPayload()
    // The new document opens before anything is changed, so a failed open throws with the previous
    // handle, revision, generation and page untouched.
    val opened = SpatialNative.INSTANCE.result(SpatialNative.open(payload.toString().toByteArray(Charsets.UTF_8), 0))
    val previous = currentScope
    currentScope = opened.getLong("handle")
    revision = opened.optLong("revision", 0L)
    // generation moves on every reload. This invalidates camera requests, imports and picked .tg
    // files stamped with the previous load.
    generation++
    activeToken = 0L
    val pages = payload.optJSONArray("pages")
    // The engine's pageId wins. If it is missing or empty, the payload's first page is used, and
    // with no pages pageId stays null.
    pageId = opened.optString("pageId").ifEmpty { null } ?: pages?.optJSONObject(0)?.optString("id")
    // The previous handle is closed only after currentScope names the new one, so currentScope
    // never holds a closed handle.
    if (previous != 0L) {
      SpatialNative.close(previous)
    }
    val project = documentStore?.project ?: "local"
    // The identity is project#generation, such as p1#3 for project p1 after its third load.
    // writeCopy compares it to refuse exporting a document that has since reloaded.
    document.value = NativeDocumentRef("$project#$generation", project, generation)
    // The camera restarts from the document's stored camera or the store's default view. The 2D
    // and 3D views are forgotten, so RESTORE_2D cannot return to a view from before this load.
    beginCameraGesture.reset(opened.optJSONObject("camera")?.toString() ?: app.coroutine.CameraSnapshotStore.DEFAULT_VIEW)
    saved2DView = null
    saved3DView = null
    // Selection, group scope and text draft are cleared before the refresh, so no id of the
    // previous document survives.
    update { it.copy(selection = emptyList<String>(), selected = null, selectionScopeId = null, textDraft = null) }
    refreshFromNative(null, null)
    if (record.dirty && documentStore?.localScope == false) {
      SessionCommand(this, 10).invoke()
    }
  }

  /**
   * Re-reads the engine's document into the state: pages, the open page's layers, revision,
   * undo/redo and the selection that still exists.
   */
  fun refreshFromNative(selectedIds: List<String>?, status: String?) {
    val handle = currentScope
    if (handle == 0L) return
    // Throws through result if the handle cannot be read. revision keeps its old value when the
    // snapshot omits it.
    val snapshot = SpatialNative.INSTANCE.result(SpatialNative.snapshot(handle))
    val doc = snapshot.getJSONObject("document")
    revision = snapshot.optLong("revision", revision)
    val pageArray = doc.optJSONArray("pages") ?: JSONArray()
    val pages = ArrayList<a9.i<String, String>>()
    var page: JSONObject? = null
    for (i in 0 until pageArray.length()) {
      val item = pageArray.getJSONObject(i)
      val id = item.getString("id")
      // A page without a name is labelled by its one-based position; for example, the third page
      // becomes 页面 3.
      pages.add(a9.i(id, item.optString("name", "页面 ${i + 1}")))
      if (id == pageId) page = item
    }
    // When the open page no longer exists or pageId is null, the first page becomes the open one.
    // With no pages, page stays null and the layer list is empty.
    if (page == null && pageArray.length() > 0) {
      page = pageArray.getJSONObject(0)
      pageId = page.getString("id")
    }
    val layers = ArrayList<LayerInfo>()
    if (page != null) collectLayers(page.optJSONArray("children"), page.getString("id"), 0, layers)
    val ids = layers.mapTo(HashSet()) { it.id }
    update {
      // selectedIds, when given, replaces the selection. In either case, ids no longer on the open
      // page are dropped. selected stays if it is still kept; otherwise it becomes the last kept
      // id, or null when none remain.
      val kept = (selectedIds ?: it.selection.map { id -> id as String }).filter { id -> id in ids }
      it.copy(
        loading = false,
        ready = true,
        documentReady = true,
        documentGeneration = generation,
        revision = revision,
        canUndo = snapshot.optBoolean("canUndo", it.canUndo),
        canRedo = snapshot.optBoolean("canRedo", it.canRedo),
        layers = layers,
        pages = pages,
        page = pageId,
        selection = kept,
        selected = if (it.selected in kept) it.selected else kept.lastOrNull(),
        frameVersion = it.frameVersion + 1,
        status = status ?: it.status,
      )
    }
  }

  /**
   * Walks depth-first, parents before children, starting at depth 0 for the page's direct
   * children. For example, page > group g > rect r yields g (parent page, depth 0), then r (parent
   * g, depth 1). A node without a name takes its type as its name.
   */
  private fun collectLayers(children: JSONArray?, parent: String, depth: Int, out: MutableList<LayerInfo>) {
    if (children == null) return
    for (i in 0 until children.length()) {
      val node = children.getJSONObject(i)
      val id = node.getString("id")
      val type = node.optString("type")
      out.add(LayerInfo(id, parent, node.optString("name", type), type, depth, node.toString()))
      collectLayers(node.optJSONArray("children"), id, depth + 1, out)
    }
  }

  // ---- saving -----------------------------------------------------------------------------

  /**
   * After a document change: shows the engine's document, takes it into the record
   * (SessionCommand 6), saves the record to the file and syncs a cloud project (SessionCommand 10).
   */
  fun finishSave() {
    if (currentScope == 0L) return
    refreshFromNative(null, null)
    // Order matters. The state is refreshed first, then the record is rebuilt from the engine, and
    // only then is it written and synced, so the file and the sync get the document just shown.
    // The cast throws if SessionCommand 6 returns anything but a SyncRecord.
    currentRenderParams = SessionCommand(this, 6).invoke() as SyncRecord
    pendingPreview()
    SessionCommand(this, 10).invoke()
  }

  /**
   * Saves the record to its file (an atomic write). True when a cloud project now has changes to
   * sync; false for a local one, an unchanged record or a failed write (shown in the state).
   */
  fun pendingPreview(): Boolean {
    val store = documentStore ?: return false
    val record = currentRenderParams ?: return false
    try {
      store.saveRecord(record)
    } catch (e: Throwable) {
      update { it.copy(localUnsaved = true, persistenceError = describeError(e), status = "本机保存失败") }
      return false
    }
    val cloud = !store.localScope
    update { it.copy(localUnsaved = false, persistenceError = null, status = statusOf(record, cloud)) }
    // For example, a local store returns false even for a dirty record, while a cloud store
    // returns true only while the record is dirty.
    return cloud && record.dirty
  }

  // ---- editing ----------------------------------------------------------------------------

  /** The intent of the current selection (its document, revision and page), or null. */
  fun selectedIntent(): NativeAuthorIntent? {
    val current = state
    // documentReady keeps an intent from being made before the first document has been shown.
    if (current.selection.isEmpty() || !current.documentReady) return null
    // The selection is copied, so later selection changes do not alter an intent already sent.
    return NativeAuthorIntent(current.documentGeneration, current.revision, current.page, ArrayList(current.selection))
  }

  /**
   * Sends an author operation (group, ungroup, reparent) for the intent's nodes; the worker runs
   * it (ActionLambda 8) only while the document is the one the intent was made on.
   */
  fun sendAuthorIntent(intent: NativeAuthorIntent, operation: JSONObject) {
    // The operation is copied through its JSON text, so the added fields never modify the caller's
    // object.
    val payload = JSONObject(operation.toString())
      .put("documentGeneration", intent.documentGeneration)
      .put("expectedRevision", intent.expectedRevision)
      .put("pageId", intent.pageId)
      .put("nodeIds", JSONArray(intent.nodeIds))
    // authoring is set before the command is queued. failUi clears it if the command fails.
    update { it.copy(authoring = true, documentError = null) }
    runCommand(app.editor.actions.ActionLambda(this, intent, payload.toString().toByteArray(Charsets.UTF_8), 8), false)
  }

  /** Shows or hides, locks or unlocks one layer (an update of its node; ActionLambda 12). */
  fun setNodeFlag(nodeId: String, name: String, value: Boolean) {
    val current = state
    // The intent takes the generation, revision and page as the state holds them now, for this one
    // node.
    val intent = NativeAuthorIntent(current.documentGeneration, current.revision, current.page, listOf(nodeId))
    runCommand(app.editor.actions.ActionLambda(this, intent, SetNodePropertyAction(this, nodeId, name, value), 12), false)
  }

  /** Selects layers by id: replacing, adding to or toggling in the selection. */
  fun select(selection: ExplicitIdSelection) {
    @Suppress("UNCHECKED_CAST")
    val ids = selection.ids as List<String>
    update {
      val before = it.selection.map { id -> id as String }
      val after = when (selection.combine) {
        // Trace with before [a, b] and ids [b, c]: ADD gives [a, b, c], TOGGLE gives [a, c], and
        // any other mode gives [b, c].
        ImportMode.ADD -> (before + ids).distinct()
        ImportMode.TOGGLE -> (before.filter { id -> id !in ids } + ids.filter { id -> id !in before })
        else -> ids.distinct()
      }
      // selected becomes the last id in the new order, and frameVersion moves so a new frame is
      // due.
      it.copy(selection = after, selected = after.lastOrNull(), frameVersion = it.frameVersion + 1, selectionError = null)
    }
  }

  /** Enters a group (its children become what a tap selects) or leaves it; the selection clears. */
  fun applySelection(scope: Scope) {
    update {
      it.copy(
        selectionScopeId = if (scope.enter) scope.nodeId else null,
        selection = emptyList<String>(),
        selected = null,
        frameVersion = it.frameVersion + 1,
      )
    }
  }

  /** Switches the tool; the shape and text drafts of the tool before are dropped. */
  fun setTool(tool: String) {
    update {
      // cameraError clears too, so a camera error from the previous tool does not linger.
      it.copy(tool = tool, drawingDimensions = null, previewActive = false, cameraError = null)
    }
  }

  /** Tells the state's observers the document they show changed (a new frame is due). */
  fun notifyChanged() {
    update { it.copy(frameVersion = it.frameVersion + 1) }
  }

  /** Marks the session busy (a page switch runs). */
  fun setBusy(busy: Boolean) {
    update { it.copy(loading = busy) }
  }

  /** The insert operation of a new top-level node of the open page, placed on top. */
  fun wrapNode(node: JSONObject): JSONObject {
    // pageId is read once, so pageId and parentId in the operation always agree.
    val page = pageId
    // The index is the count of the page's direct children, which places the node after the last
    // one; for example, three top-level layers give index 3. It relies on state.layers, which is
    // only as fresh as the last refreshFromNative.
    val index = state.layers.count { (it as LayerInfo).parent == page }
    return JSONObject()
      .put("kind", "insert")
      .put("nodeId", node.getString("id"))
      .put("node", node)
      .put("pageId", page)
      .put("parentId", page)
      .put("index", index)
  }

  /** The picked .tg file waiting under token, while the document it was picked on is open. */
  fun currentInputFor(token: Long): PendingImport? {
    val pending = finishSave ?: return null
    // Both the token and the load must match. A confirm from an older dialog, or one made before a
    // reload, gets null.
    if (pending.token != token || pending.documentGeneration != generation) return null
    return pending
  }

  /**
   * Replaces the document with a .tg file's (or a bare document's) JSON: the record keeps its
   * remote revision and workspace, and is saved and synced as changed.
   */
  fun loadDocumentJson(raw: String) {
    val parsed = toSnapshot(raw)
    // The parsed source goes through documentOf before anything is changed, so whatever it throws
    // leaves the session as it was.
    documentOf(parsed.source)
    val current = currentRenderParams
    // The new record keeps the old remote revision and workspace and is marked dirty, so a cloud
    // project shows it as waiting to sync.
    val record = SyncRecord(parsed.source, current?.remoteRevision, true, current?.localWorkspace)
    // The waiting file and its dialog token clear first, so the same confirm cannot apply it
    // twice.
    finishSave = null
    update { it.copy(pendingImportToken = null) }
    // applySync must come before reload, which reads currentRenderParams.
    applySync(record)
    reload()
    pendingPreview()
    SessionCommand(this, 10).invoke()
    update { it.copy(status = "已打开文件 · ${statusOf(record, documentStore?.localScope == false)}") }
  }

  // ---- files ------------------------------------------------------------------------------

  /**
   * Reads a picked .tg file and asks before it replaces the document: the file waits in
   * finishSave and its token in the state's pendingImportToken (the confirm dialog).
   */
  fun openDocument(uri: Uri) {
    viewModelScope.launch {
      try {
        val raw = withContext(Dispatchers.IO) {
          val text = readText(uri)
          // The file is read and checked off the main thread. A document without a pages array
          // fails here, shows the read error and never reaches the confirm dialog.
          documentOf(toSnapshot(text).source).getJSONArray("pages")
          text
        }
        // The token and the PendingImport are made on the worker, so they carry the generation and
        // revision of the document open there. force lets this run even while strokes are pending.
        runCommand(
          p9.Function0 {
            // Each pick gets a new token, so a newer pick replaces finishSave and an older
            // dialog's token stops matching.
            val token = pendingFileTokens.incrementAndGet()
            finishSave = PendingImport(token, generation, revision, raw)
            update { it.copy(pendingImportToken = token, documentError = null) }
            a9.q_2.a
          },
          true,
        )
      } catch (e: CancellationException) {
        throw e
      } catch (e: Throwable) {
        update { it.copy(documentError = "无法读取所选文件：" + describeError(e)) }
      }
    }
  }

  /** Writes the document (the record's .tg source) to a new file the user picked. */
  fun createAndOpen(uri: Uri) {
    writeCopy(uri, null, null)
  }

  /**
   * Saves a copy of the document identified by identity to uri; when the copy was asked for
   * before opening a picked file (pendingToken), that file is opened once the copy is written.
   */
  fun requestExport(uri: Uri, identity: String, pendingToken: Long? = null) {
    writeCopy(uri, identity, pendingToken)
  }

  private fun writeCopy(uri: Uri, identity: String?, pendingToken: Long?) {
    runCommand(
      p9.Function0 {
        // A stamped identity must still name the open document, or the command fails before
        // anything is written. A null identity skips the check.
        if (identity != null && identity != document.currentId()) {
          throw IllegalStateException("文档已变化，请重新导出")
        }
        // The source is read on the worker as the record stands at that moment. The file write
        // then runs in viewModelScope on Dispatchers.IO, outside the worker.
        val raw = (currentRenderParams ?: throw IllegalArgumentException("Required value was null.")).source.toString()
        viewModelScope.launch {
          try {
            withContext(Dispatchers.IO) {
              editor.ExportFiles.writeToUri(getApplication<Application>().contentResolver, uri, raw)
            }
            update { it.copy(status = "已导出 .tg 文件", documentError = null) }
            // The waiting file is handed to PendingCancelAction only after a successful write, so
            // a failed export leaves the file waiting.
            if (pendingToken != null) {
              runCommand(PendingCancelAction(this@DocumentSession, pendingToken, 0), false)
            }
          } catch (e: CancellationException) {
            throw e
          } catch (e: Throwable) {
            update { it.copy(documentError = "导出失败：" + describeError(e)) }
          }
        }
        a9.q_2.a
      },
      true,
    )
  }

  private fun readText(uri: Uri): String {
    val stream = getApplication<Application>().contentResolver.openInputStream(uri)
      ?: throw IllegalArgumentException("Required value was null.")
    // use closes the stream even when reading fails. The whole file is held in memory as UTF-8
    // text.
    return stream.use { String(it.readBytes(), Charsets.UTF_8) }
  }

  // ---- image import -----------------------------------------------------------------------

  /** A new import token: the import it starts is the only one that may still finish. */
  fun beginImageImport(): Long = importGuard.begin()

  fun isImportActive(token: Long?): Boolean = token != null && !disposed.get() && importGuard.isActive(token)

  /**
   * Imports a picked PNG (at most 32 MiB) as an IMAGE node of the open page and selects it. The
   * result is the node's id, or a failure whose message starts with an IMAGE_ code.
   */
  suspend fun importPng(uri: Uri, token: Long): Result<String> {
    try {
      // The work has two stages: bytes and display name are read on Dispatchers.IO, then the node
      // is inserted on the worker.
      val png = withContext(Dispatchers.IO) { readPng(uri, token) }
      val nodeId = onWorker { insertPng(token, png.first, png.second) }
      return Result.success(nodeId)
    } catch (e: CancellationException) {
      // The token is set back to 0 only if this import still holds it, so a newer import's token
      // is never cleared.
      importGuard.activeToken.compareAndSet(token, 0L)
      throw e
    } catch (e: Throwable) {
      importGuard.activeToken.compareAndSet(token, 0L)
      return Result.failure(e)
    }
  }

  /**
   * Suspends until block has run on the worker, then resumes with its value or exception.
   * Cancelling the coroutine does not remove a block already queued; it still runs, which is why
   * insertPng checks the token again.
   */
  private suspend fun <T> onWorker(block: () -> T): T = suspendCancellableCoroutine { continuation ->
    executor.execute { continuation.resumeWith(runCatching(block)) }
  }

  private fun readPng(uri: Uri, token: Long): Pair<String, ByteArray> {
    val resolver = getApplication<Application>().contentResolver
    // The token is checked before the stream opens. The lambda given to StreamReader throws
    // IMAGE_IMPORT_CANCELED whenever it is called after the import lost its token.
    if (!isImportActive(token)) throw IllegalStateException("IMAGE_IMPORT_CANCELED")
    val stream = resolver.openInputStream(uri) ?: throw IllegalArgumentException("Required value was null.")
    val bytes = stream.use { editor.StreamReader.readBytes(it) { if (!isImportActive(token)) throw IllegalStateException("IMAGE_IMPORT_CANCELED"); a9.q_2.a } }
    // The name is optional. A failing query, or a cursor with no rows, falls back to the default
    // title.
    val name = try {
      resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
        if (cursor.moveToFirst()) cursor.getString(0) else null
      }
    } catch (e: Exception) {
      null
    }
    // Control characters are removed, the rest is trimmed and cut to 160 characters, and an empty
    // result takes the default. For example, a name of only spaces and a newline becomes PNG 图片.
    val title = name?.replace(Regex("\\p{Cntrl}"), "")?.trim()?.take(160)?.ifEmpty { null } ?: "PNG 图片"
    return title to bytes
  }

  private fun insertPng(token: Long, title: String, bytes: ByteArray): String {
    // The token is checked again on the worker because the import may have been cancelled while
    // this block waited in the queue.
    if (!isImportActive(token)) throw IllegalStateException("IMAGE_IMPORT_CANCELED")
    if (currentScope == 0L || !state.documentReady) throw IllegalStateException("IMAGE_IMPORT_SURFACE_UNAVAILABLE")
    val signature = byteArrayOf(0x89.toByte(), 0x50, 0x4E, 0x47, 0x0D, 0x0A, 0x1A, 0x0A)
    // The bytes must begin with signature, be at least 24 long and hold IHDR at offsets 12 to 15,
    // so the width at 16 and the height at 20 can be read.
    if (bytes.size < 24 || !bytes.copyOfRange(0, 8).contentEquals(signature) ||
      String(bytes, 12, 4, Charsets.US_ASCII) != "IHDR"
    ) {
      throw IllegalArgumentException("IMAGE_INVALID_PNG")
    }
    val width = readInt(bytes, 16)
    val height = readInt(bytes, 20)
    // readInt is big-endian, so bytes 00 00 01 00 at offset 16 give a width of 256. Zero is
    // rejected, and so is a value with the top bit set, since it reads as negative.
    if (width <= 0 || height <= 0) throw IllegalArgumentException("IMAGE_INVALID_PNG")
    val source = "data:image/png;base64," + Base64.getEncoder().encodeToString(bytes)
    val nodeId = UUID.randomUUID().toString()
    // Placed where the import chose (ImageImportAction2: the viewport centre, unprojected onto this page).
    val at = pendingPreview?.takeIf { it.session == currentScope }
    val node = NativePngInsertion(width, source, height).toImageJson(nodeId, title, at?.x ?: 0.0, at?.y ?: 0.0)
    val insert = wrapNode(node)
    // Only the import that still holds the token applies; a newer pick or a cancel wins.
    if (!importGuard.activeToken.compareAndSet(token, 0L)) throw IllegalStateException("IMAGE_IMPORT_STALE")
    // By now the token is spent. If applying fails, importPng's compareAndSet finds 0 and changes
    // nothing, and the error is returned as the failure.
    SpatialNative.INSTANCE.result(
      SpatialNative.apply(currentScope, revision, JSONArray().put(insert).toString().toByteArray(Charsets.UTF_8)),
    )
    finishSave()
    // The new node is selected after finishSave has refreshed, saved and synced, and the tool
    // switches to select.
    update { it.copy(selection = listOf(nodeId), selected = nodeId, tool = "select", frameVersion = it.frameVersion + 1) }
    return nodeId
  }

  private fun readInt(bytes: ByteArray, at: Int): Int =
    (bytes[at].toInt() and 0xff shl 24) or (bytes[at + 1].toInt() and 0xff shl 16) or
      (bytes[at + 2].toInt() and 0xff shl 8) or (bytes[at + 3].toInt() and 0xff)

  // ---- camera ------------------------------------------------------------------------------

  /**
   * A navigation gesture starts (pan, orbit or a two-finger touch) at x, y with the pinch span; its
   * token names it in the updates. Null while no document is open.
   */
  fun beginNavigation(mode: InteractionMode, x: Double, y: Double, span: Double): InkCodec? {
    // No gesture starts after release or without an open document. The caller gets null and has no
    // token to send updates with.
    if (disposed.get() || currentScope == 0L) return null
    val token = InkCodec()
    val start = Sample(x, y, span)
    // applied and latest both start at the first sample, so the first step moves the camera only
    // by the distance since the touch began.
    navigation = Navigation(token, mode, start, start)
    return token
  }

  /**
   * The gesture moved to x, y (span): the camera follows on the renderer worker, from the last
   * point it already followed. commit ends the gesture.
   */
  fun updateNavigation(token: InkCodec, x: Double, y: Double, span: Double, commit: Boolean) {
    val current = navigation ?: return
    // Updates carrying the token of a replaced or finished gesture are ignored.
    if (current.token !== token) return
    current.latest = Sample(x, y, span)
    // On commit, navigation clears before the last step is posted, so the completion lambda sees
    // no gesture and turns cameraBusy off.
    if (commit) navigation = null
    postCamera(current.mode, null, current)
  }

  private fun postCamera(mode: InteractionMode?, command: CameraCommand?, gesture: Navigation?, contact: CameraContact? = null, done: (() -> Unit)? = null) {
    // After release nothing is posted, so neither done nor the cameraBusy reset runs on this path.
    if (disposed.get()) return
    dispatcher.post(
      activeSurfaceId,
      p9.c_2 { renderer ->
        val start = gesture?.applied
        val end = gesture?.latest
        if (gesture != null && end != null) gesture.applied = end
        // The sequence number is taken as the step runs, which makes this step the newest and
        // makes any older step still running fail its second canApply. A contact's own camera and
        // owner take the place of the live ones.
        val request = app.camera.CameraRequest(
          cameraSequence.incrementAndGet(), mode, command, contact?.camera as NativeCameraSnapshot? ?: beginCameraGesture.snapshot(),
          contact?.owner as NativeCameraOwner? ?: CanvasSurfaceSession.cameraParams(this), start, end,
        )
        moveCamera(request, renderer as Long)
        a9.q_2.a
      },
      p9.a_2 {
        // cameraBusy clears only when no gesture is live, so a running drag keeps the camera busy
        // between steps.
        if (navigation == null) update { it.copy(cameraBusy = false) }
        done?.invoke()
        a9.q_2.a
      },
    )
  }

  /**
   * Runs a camera request on the renderer (worker thread) as CanvasCommandLambda's camera kind
   * does: a command, or a navigation step (orbit; pan, and for a touch also the pinch zoom around
   * the end point), then takes the new view unless a newer request or view came first. A failure
   * shows as the camera's error.
   */
  private fun moveCamera(request: app.camera.CameraRequest, renderer: Long) {
    if (!canApply(request, renderer)) return
    val view = kotlin.jvm.internal.Ref.ObjectRef<String>()
    val originalView = request.snapshot.json
    view.element = originalView
    val changed = kotlin.jvm.internal.Ref.BooleanRef()
    try {
      // The starting view's projection picks the operation: orthographic views use panCamera and
      // zoomCamera, perspective views use pan and dolly.
      val orthographic = JSONObject(originalView).optString("projection") == "orthographic"
      val command = request.command
      if (command != null) {
        when (command) {
          CameraCommand.ENTER_3D -> {
            // Entering 3D needs an orthographic start view; from perspective it ends as a camera
            // error.
            if (!orthographic) throw IllegalStateException("已处于三维视图")
            applyCameraCommand(this, renderer, request, view, changed, JSONObject().put("op", "enter3DCamera").put("fov", 0.65), true)
          }
          CameraCommand.RESTORE_2D -> {
            // RESTORE_2D queries nothing. It reuses the view saved when 3D was entered, and fails
            // if nothing was saved since the last reload.
            view.element = saved2DView ?: throw IllegalStateException("没有可恢复的二维视图")
            // changed is true only if the restored view differs from the current one, so returning
            // to an identical view does not bump frameVersion.
            changed.element = view.element != originalView
          }
          CameraCommand.RESET -> applyViewCommand(this, view, renderer, request, changed, JSONObject().put("op", "reset"))
          CameraCommand.PERSPECTIVE -> applyViewCommand(this, view, renderer, request, changed,
            JSONObject().put("op", "projection").put("mode", JSONObject().put("kind", "perspective").put("fov", 0.65)))
          CameraCommand.ORTHOGRAPHIC -> applyViewCommand(this, view, renderer, request, changed,
            JSONObject().put("op", "projection").put("mode", JSONObject().put("kind", "orthographic")))
          CameraCommand.FIT -> {
            // FIT asks for the bounds of every layer on the page, locked ones included. A missing
            // world box means there is nothing visible to fit, which becomes the camera error.
            val ids = state.layers.map { (it as LayerInfo).id }
            val bounds = queryRenderer(renderer, JSONObject().put("op", "bounds").put("ids", JSONArray(ids))
              .put("options", JSONObject().put("includeLocked", true)), request.target.width, request.target.height,
              view.element, request.snapshot.generation)
            val world = bounds.getJSONObject("result").optJSONObject("world")
              ?: throw IllegalStateException("当前页面没有可适配的可见内容")
            applyViewCommand(this, view, renderer, request, changed, JSONObject().put("op", "fit")
              .put("bounds", JSONArray().put(world.getJSONArray("min")).put(world.getJSONArray("max"))).put("padding", 1.15))
          }
        }
      } else {
        val start = request.start ?: throw IllegalArgumentException("Required value was null.")
        val end = request.end ?: throw IllegalArgumentException("Required value was null.")
        // The delta runs from start to end; for example, (100, 40) to (130, 20) gives [30, -20].
        val delta = JSONArray().put(end.x - start.x).put(end.y - start.y)
        when (request.mode) {
          null -> throw IllegalStateException("INVALID_CAMERA_ACTION")
          InteractionMode.ORBIT -> applyViewCommand(this, view, renderer, request, changed, JSONObject().put("op", "orbit").put("delta", delta))
          InteractionMode.PAN, InteractionMode.TOUCH -> {
            // A step without movement sends no pan, so a pure pinch only zooms.
            if (!(start.x == end.x && start.y == end.y)) {
              if (orthographic) {
                applyCameraCommand(this, renderer, request, view, changed, JSONObject().put("op", "panCamera").put("deltaPixels", delta), false)
              } else {
                applyViewCommand(this, view, renderer, request, changed, JSONObject().put("op", "pan").put("delta", delta))
              }
            }
            // Zoom runs only for TOUCH when the span changed and both spans are positive.
            // Orthographic views zoom by end/start and perspective views dolly by start/end, both
            // around the end point; spans 100 then 200 give factor 2 or ratio 0.5.
            if (request.mode == InteractionMode.TOUCH && start.span != end.span && start.span > 0 && end.span > 0) {
              val anchor = JSONArray().put(end.x).put(end.y)
              if (orthographic) {
                applyCameraCommand(this, renderer, request, view, changed,
                  JSONObject().put("op", "zoomCamera").put("factor", end.span / start.span).put("anchor", anchor), false)
              } else {
                applyViewCommand(this, view, renderer, request, changed,
                  JSONObject().put("op", "dolly").put("ratio", start.span / end.span).put("anchor", anchor))
              }
            }
          }
        }
      }
      // Checked again before anything is stored, since a newer step or a reload may have come
      // while the renderer was queried.
      if (!canApply(request, renderer)) return
      // A null result from applyCamera leaves the saved views and the state untouched.
      beginCameraGesture.applyCamera(request.snapshot, view.element, changed.element) ?: return
      if (command == CameraCommand.ENTER_3D) {
        // Only a successful ENTER_3D records the views. The view from before the request becomes
        // the 2D one that RESTORE_2D returns to.
        saved2DView = originalView
        saved3DView = view.element
      }
      val projection = JSONObject(view.element).optString("projection")
      update {
        // ENTER_3D switches to the orbit tool and RESTORE_2D turns orbit into pan; every other
        // tool is kept. frameVersion moves only when the view changed, and cameraMode follows the
        // final view's projection.
        val tool = when {
          command == CameraCommand.ENTER_3D -> "orbit"
          command == CameraCommand.RESTORE_2D && it.tool == "orbit" -> "pan"
          else -> it.tool
        }
        it.copy(tool = tool, frameVersion = it.frameVersion + if (changed.element) 1 else 0, cameraMode = projection, cameraError = null)
      }
    } catch (e: Throwable) {
      // Errors from a request that is no longer current are dropped, so a stale failure cannot
      // overwrite a newer request's state.
      if (canApply(request, renderer)) update { it.copy(cameraError = describeError(e)) }
    }
  }

  /** A camera request may still apply: it is the newest, on an attached renderer and the open document. */
  fun canApply(request: app.camera.CameraRequest, renderer: Long): Boolean =
    !disposed.get() && renderer != 0L && request.sequence == cameraSequence.get() &&
      request.target.documentGeneration == generation

  /** The camera request runs on renderer. */
  fun beginCameraUpdate(renderer: Long, unused: Any?) {
    update { it.copy(cameraBusy = true) }
  }

  // ---- names the other callers use ---------------------------------------------------------

  /**
   * The save after an ink stroke's commit answered (CanvasCommandLambda 8, the onSaved of
   * MessageReceiptHandler 0's finishSave): the stroke already holds its committed revision
   * (NativeRenderer sets it before the commit), and finishSave does not call onSaved, so nothing
   * is left to record.
   */
  fun handleNodeResponse(query: RenderContext, request: StrokeSession, response: JSONObject): Any = Unit

  /** The edit commands' name for runCommand. */
  fun runEdit(action: p9.a_2, force: Boolean) = runCommand(action, force)

  /** The insert operation of a new node (wrapNode). */
  fun toInsertionJson(node: JSONObject): JSONObject = wrapNode(node)

  /** The import with token is still the one that may finish. */
  fun isRevisionCurrent(token: Long): Boolean = !disposed.get() && importGuard.isActive(token)

  /** A failure of the activity's file work (opening or exporting a .tg file). */
  fun handleError(error: Exception) = failUi(error)

  fun setLoading(loading: Boolean) = setBusy(loading)

  /** The select-tool move ended: the view is told the selection may have changed. */
  fun publishSelection() = notifySelectionChanged()

  /**
   * The document state the camera works for, or null while no document is shown (then camera
   * buttons do nothing).
   */
  fun cameraOwner(): NativeCameraOwner? =
    if (currentScope == 0L || !state.documentReady) null else CanvasSurfaceSession.cameraParams(this)

  /**
   * A camera button installed its request (cameraRequests.active): it runs on the renderer from the
   * camera and document state it was made for, and the request is cleared when it finished, so the
   * next button is taken.
   */
  fun notifyStateChanged() {
    // The active request is read under the cameraRequests lock, the same lock the cleanup takes. A
    // value that is not a CameraContact is ignored.
    val contact = synchronized(cameraRequests) { cameraRequests.active as? CameraContact } ?: return
    postCamera(null, contact.command as CameraCommand, null, contact) {
      synchronized(cameraRequests) {
        // The request is cleared only if it is still the same contact, so a request a newer button
        // installed meanwhile is not lost.
        if (cameraRequests.active === contact) cameraRequests.active = null
      }
    }
  }

  /** The camera gate changed (a step finished): an installed request runs next. */
  fun notifyPendingChanged() = notifyStateChanged()

  /**
   * Refreshes the state from the engine and asks for a new frame (force: also when nothing
   * changed, so the renderer takes the document again).
   */
  fun syncRenderer(force: Boolean) {
    // Queued with force false, so it is held back by pending strokes like other commands. The
    // force argument here only asks for the extra frame after the refresh.
    runCommand(p9.a_2 {
      if (currentScope != 0L) refreshFromNative(null, null)
      if (force) notifyChanged()
      a9.q_2.a
    }, false)
  }

  /**
   * Enter on the canvas while a text edit is open ends it (the text dialog commits its own
   * changes); Shift+Enter belongs to the dialog's field and leaves the draft open.
   */
  fun commitTextEdit(shift: Boolean) {
    if (shift) return
    // A draft whose text is being saved stays open, so Enter cannot drop a save in progress.
    // Otherwise the draft and its error clear together.
    update { if (it.textDraft == null || it.textSaving) it else it.copy(textDraft = null, textError = null) }
  }

  /**
   * A fresh input begins on value (the page it is made on): input in flight for an earlier one
   * is dropped. (No caller creates ActionRunnable 0.)
   */
  fun newInputToken(value: String) {
    // A value for any page other than the open one changes nothing.
    if (value != pageId) return
    CanvasSurfaceSession.cancelPendingWork(this)
    notifyChanged()
  }

  /**
   * A drawing input ends as the camera tool takes over (orbit or pan): its preview is dropped.
   * (No caller creates CameraGestureAction 0 or 1.)
   */
  fun finishInput(orbit: Boolean, input: DrawingInput?) {
    if (input != null) discardContactInput(input)
    // The drawing input leaves the state only if it is still the one being finished, compared by
    // identity. setTool then drops the shape and preview state.
    update { if (it.drawingInput === input) it.copy(drawingInput = null, drawingDimensions = null) else it }
    setTool(if (orbit) "orbit" else "pan")
  }

  // ---- lifecycle --------------------------------------------------------------------------

  /**
   * The activity's pause (active: the pause is now in effect) and resume (not active): a session
   * being paused saves its record at once (the process may be stopped).
   */
  fun sessionToken(active: Boolean) {
    val wasPaused = paused
    paused = active
    // Only the step from running to paused saves, and only once. Repeated pauses and resumes queue
    // nothing, and force lets the save pass pending strokes.
    if (!wasPaused && active && currentScope != 0L && !disposed.get()) {
      runCommand(SessionCommand(this, 7), true)
    }
  }

  private fun release() {
    // compareAndSet lets release run only once, so a later call, such as onCleared after
    // releaseSession, returns at once.
    if (!disposed.compareAndSet(false, true)) return
    importGuard.close()
    // Teardown is queued only if taskQueue reports being initialized, so no worker executor is
    // fetched just to tear it down.
    if (taskQueue.isInitialized()) {
      (taskQueue.value as ExecutorService).execute(SessionTeardown(this, 0))
    }
  }

  override fun onCleared() {
    // release runs before the superclass's onCleared.
    release()
    super.onCleared()
  }
}
