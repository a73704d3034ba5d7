/*
 * Adds the native canvas's EditorUiState helpers to the CanvasPanelsKt facade. A lock check walks
 * layer parents through a map built from state.layers. Small wrappers record the drawing draft.
 * Aliases read Java fields under the names Kotlin callers use. A named-argument copy is how every
 * Kotlin caller derives a new state. The label values wrap fixed texts into composable lambdas for
 * the buttons and titles of the canvas dialogs.
 */
@file:JvmMultifileClass
@file:JvmName("CanvasPanelsKt")

package app.canvas

import app.resource.ComponentFactory
import org.json.JSONObject

// The native canvas's editor-state helpers of CanvasPanelsKt.

/**
 * True when a locked layer sits on the node's parent chain (the node itself counts when
 * includeSelf; toggling "locked" itself passes false). An id missing from the layers ends the walk.
 */
fun hasLockedAncestor(state: EditorUiState, nodeId: String, includeSelf: Boolean): Boolean {
  // The map is built fresh on every call, so the walk always sees this state's layers. With
  // duplicate ids the later layer wins, because HashMap.put replaces the earlier entry.
  val byId = HashMap<String, LayerInfo>()
  for (layer in state.layers) {
    // Every entry of layers must be a LayerInfo; any other element makes this cast throw
    // ClassCastException.
    val info = layer as LayerInfo
    byId[info.id] = info
  }
  // Example: layer A has no parent and is locked, and layer B has parent A. For B with includeSelf
  // false, the walk starts at A and returns true. With includeSelf true it starts at B, which is
  // not locked, then moves on to A.
  var current: String? = if (includeSelf) nodeId else byId[nodeId]?.parent
  while (current != null) {
    // An id with no layer, such as a stale node id or a parent outside the list, ends the walk as
    // not locked rather than throwing.
    val layer = byId[current] ?: return false
    // Each step parses the layer's JSON text again, and malformed text throws JSONException. A
    // missing or false "locked" key lets the walk move upward.
    if (JSONObject(layer.json).optBoolean("locked")) return true
    current = layer.parent
  }
  // Reached when the walk passed the top of the chain, a layer with no parent, without finding a
  // locked layer.
  return false
}

/** Records the shape a drawing input is dragging out, for the size hint shown while it runs. */
fun withDraft(
  state: EditorUiState,
  input: DrawingInput?,
  draft: NativeDrawingDimensions,
): EditorUiState = state.copy(drawingInput = input, drawingDimensions = draft)

/** The state of a cloud session (one that syncs); the Kotlin callers' name for canSync. */
val EditorUiState.isCloudSession: Boolean
  get() = canSync

/** The view's change counter (the Kotlin callers' name for frameVersion). */
val EditorUiState.viewRevision: Long
  get() = frameVersion

/** The camera's projection, "orthographic" or "perspective" (cameraMode). */
val EditorUiState.projection: String?
  get() = cameraMode

/**
 * A sentinel no caller can pass, so copy can tell an omitted errorMessage or cameraHint from an
 * explicit null. copy(errorMessage = null) clears cameraError, while copy() keeps it.
 * copy(cameraHint = null) clears cameraBusy even if cameraBusy = true is passed, because a
 * non-Keep hint wins. The aliases default to the parameters they stand for, so copy(canSync =
 * true) also sends true through isCloudSession; when both are passed, the alias wins. A non-String
 * errorMessage fails its cast. The constructor call is positional, so its order must follow
 * EditorUiState's.
 */
private object Keep

/**
 * Kotlin's copy of the Java state: every field by name, defaulting to this state's value. The
 * Kotlin callers' names join the fields they stand for: isCloudSession is canSync, viewRevision
 * frameVersion, projection cameraMode, errorMessage cameraError and cameraHint the camera's busy
 * hint (non-null while a camera request runs).
 */
fun EditorUiState.copy(
  loading: Boolean = this.loading,
  canSync: Boolean = this.canSync,
  ready: Boolean = this.ready,
  documentReady: Boolean = this.documentReady,
  documentGeneration: Long = this.documentGeneration,
  documentError: String? = this.documentError,
  renderError: String? = this.renderError,
  persistenceError: String? = this.persistenceError,
  syncError: String? = this.syncError,
  localUnsaved: Boolean = this.localUnsaved,
  pendingImportToken: Long? = this.pendingImportToken,
  authoring: Boolean = this.authoring,
  previewActive: Boolean = this.previewActive,
  canUndo: Boolean = this.canUndo,
  canRedo: Boolean = this.canRedo,
  revision: Long = this.revision,
  status: String? = this.status,
  layers: List<*> = this.layers,
  pages: List<*> = this.pages,
  page: String? = this.page,
  selected: String? = this.selected,
  selection: List<*> = this.selection,
  backend: String? = this.backend,
  tool: String? = this.tool,
  penSize: Double = this.penSize,
  frameVersion: Long = this.frameVersion,
  textDraft: NativeTextDraft? = this.textDraft,
  textSaving: Boolean = this.textSaving,
  textError: String? = this.textError,
  drawingDimensions: NativeDrawingDimensions? = this.drawingDimensions,
  drawingInput: DrawingInput? = this.drawingInput,
  title: String? = this.title,
  penColor: String? = this.penColor,
  selectionBounds: NativeSelectionBounds? = this.selectionBounds,
  cameraMode: String? = this.cameraMode,
  cameraBusy: Boolean = this.cameraBusy,
  cameraError: String? = this.cameraError,
  documentSpace: String? = this.documentSpace,
  pageSpace: String? = this.pageSpace,
  selectionInput: ComponentFactory? = this.selectionInput,
  selectionScopeId: String? = this.selectionScopeId,
  selectionNotice: String? = this.selectionNotice,
  selectionError: String? = this.selectionError,
  inkPending: Int = this.inkPending,
  inkError: String? = this.inkError,
  vectorPen: j6.c_2? = this.vectorPen,
  vectorPenAdornment: VectorPenAdornment? = this.vectorPenAdornment,
  vectorPenError: String? = this.vectorPenError,
  html: HtmlHostState? = this.html,
  isCloudSession: Boolean = canSync,
  viewRevision: Long = frameVersion,
  projection: String? = cameraMode,
  errorMessage: Any? = Keep,
  cameraHint: Any? = Keep,
): EditorUiState = EditorUiState(
  loading, isCloudSession, ready, documentReady, documentGeneration, documentError, renderError,
  persistenceError, syncError, localUnsaved, pendingImportToken, authoring, previewActive, canUndo,
  canRedo, revision, status, layers, pages, page, selected, selection, backend, tool, penSize,
  viewRevision, textDraft, textSaving, textError, drawingDimensions, drawingInput, title, penColor,
  selectionBounds, projection, if (cameraHint === Keep) cameraBusy else cameraHint != null,
  if (errorMessage === Keep) cameraError else errorMessage as String?, documentSpace, pageSpace,
  selectionInput, selectionScopeId, selectionNotice, selectionError, inkPending, inkError,
  vectorPen, vectorPenAdornment, vectorPenError, html,
)

// Button and dialog labels of the native canvas's dialogs (RowScope content of buttons, plain
// content of titles), as shown to the user.

private fun nativeLabel(key: Int, text: String): l1.f_2 =
  l1.f_2(key, { _: Any?, composer: Any?, _: Any? ->
    y0.u6_2.b(text, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer as b1.l0_2, 6, 0, 262142)
    // The lambda ends in Unit explicitly, so it returns Unit whatever the text call yields.
    Unit
  }, false)

private fun nativeText(key: Int, text: String): l1.f_2 =
  l1.f_2(key, { composer: Any?, _: Any? ->
    y0.u6_2.b(text, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer as b1.l0_2, 6, 0, 262142)
    Unit
  }, false)

/** The leave dialog: save again (SessionCommand 7). */
val searchBorderStyle: l1.f_2 = nativeLabel(-1483716240, "重试保存")

/** The leave dialog: export the document to a .tg file first. */
val busyContent: l1.f_2 = nativeLabel(1216437390, "导出文档")

/** Title of the image import error dialog. */
val primaryStyle: l1.f_2 = nativeText(-1013460391, "无法插入图片")

/** Title of the open-file confirmation. */
val secondaryStyle: l1.f_2 = nativeText(-1609236604, "打开 .tg 文件")

/** The open-file confirmation: replace the document with the file now. */
val searchShapeStyle: l1.f_2 = nativeLabel(1795011478, "直接打开")

/** The open-file confirmation: save a copy of the document first, then open the file. */
val toggleSlot: l1.f_2 = nativeLabel(-2062317393, "先导出副本再打开")

/** The open-file confirmation: keep the document. */
val badgeSlot: l1.f_2 = nativeLabel(-497372166, "取消")
