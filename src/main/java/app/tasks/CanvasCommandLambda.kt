/*
 * Bundles many unrelated one-argument callbacks into one function class, where the integer kind
 * picks the behaviour at invoke time. Each instance holds three untyped slots (receiver, owner,
 * extra), and the chosen branch casts them, together with the invocation argument, to the types it
 * needs. A value of the wrong type therefore fails with ClassCastException. The secondary
 * constructors fix which argument goes into which slot for kinds 16, 6, 2 and 13. The branches
 * cover text field syncing and drawing, key-driven cursor, selection and undo handling, camera
 * updates for a document session, update download, menu building, saveable-state and lifecycle
 * registration, scrolling, animation, outline cutouts, accessibility actions and anchored drag
 * placement. Kinds 4, 8, 10 and 16 return a value the caller uses, and the other branches return
 * Unit.
 */
package app.tasks

import android.app.Application
import android.app.RemoteAction
import android.content.Context
import android.net.Uri
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputSession
import androidx.compose.ui.text.input.copy
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextForegroundStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.callbacks.ActionLambda
import app.camera.CameraRequest
import app.canvas.CameraCommand
import app.canvas.DocumentSession
import app.canvas.EditorUiState
import app.canvas.LayerInfo
import app.canvas.copy
import app.canvas.InteractionMode
import app.canvas.NativeAuthorIntent
import app.canvas.RenderContext as NodeQuery
import app.canvas.StrokeSession as NodeRequest
import app.canvas.viewRevision
import app.canvas.UpdateException
import app.canvas.UpdateManifest
import app.canvas.UpdateUtils
import app.canvas.UpdateViewModel
import app.composable.ComposableBlock
import app.contextmenu.TextMenuBuilder
import kotlin.coroutines.CoroutineContext
import app.edit.EditBuffer
import app.edit.LinkedEntry
import app.gesture.SelectionDragHandler
import app.icons.MenuIconLambda
import app.lambdas.MenuActionLambda
import app.launch.ScopeLaunchLambda
import app.lifecycle.LifecycleEventBridge
import app.lifecycle.LifecycleEventFilter
import app.material.AnimateToLambda
import app.material.AnimatedFloatHolder
import app.material.AnimationEndLambda
import app.material.OutlineCutoutDefaults
import app.material.SheetController
import app.material.fields.AnchoredDragNode
import app.material.fields.LabelSizeReference
import app.menu.ActionMenuEntry
import app.menu.ClassificationMenuEntry
import app.menu.MenuItems
import app.menu.MenuKeys
import app.menu.MenuSeparator
import app.menu.MenuState
import app.popup.PopupMenuDivider
import app.popup.PopupMenuScope
import app.runtime.MenuClickLambda
import app.runtime.MenuLabelLambda
import app.runtime.SelectionAdjustmentMode
import app.canvas.pen.PenInputLambda
import app.saveable.DisposeHandle
import app.saveable.StateHolderRegistry
import app.saveable.StateRegistry
import app.scroll.ScrollAnimationState
import app.scroll.ScrollIntoViewNode
import app.scroll.ScrollScopeImpl
import app.selection.ClipboardActionLambda
import app.selection.PreparedSelection
import app.selection.SelectionLambda
import app.selection.TextSelectionManager
import app.semantics.SemanticsActionKeys
import app.text.EditCommandLambda
import com.dalreto.canvas.NativeCanvasActivity
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONObject

/** Shared function object; [kind] selects which of the bundled behaviours [invoke] runs. */
class CanvasCommandLambda(
    val receiver: Any?,
    val owner: Any?,
    val extra: Any?,
    val kind: Int,
) : p9.Function1 {

    /**
     * Kind 16 lifecycle observation: onEvent goes into receiver, the lifecycle owner into owner
     * and the event filter into extra. This matches the casts in the kind 16 branch, so the
     * argument order here is not the slot order.
     */
    constructor(lifecycleOwner: LifecycleOwner, eventFilter: LifecycleEventFilter, onEvent: (Any?) -> Any?) :
        this(onEvent, lifecycleOwner, eventFilter, 16)

    /**
     * Kind 6 reparent: receiver holds the session, owner holds the pending-parent state and extra
     * holds the target intent. The target and the pending state swap places relative to the
     * parameter list.
     */
    constructor(session: DocumentSession, target: NativeAuthorIntent, pendingParent: MutableState<*>) :
        this(session, pendingParent, target, 6)

    /**
     * Kind 2 edit commands: the callback is stored in receiver, the buffer in owner and the input
     * session reference in extra. The reference is read at invoke time, so a session assigned
     * after construction is still seen.
     */
    constructor(editBuffer: EditBuffer, callback: FieldCallback, inputSession: Ref.ObjectRef<*>) :
        this(callback, editBuffer, inputSession, 2)

    /**
     * Kind 13 scroll step: the node, the job to cancel and the scroll scope fill receiver, owner
     * and extra.
     */
    constructor(
        node: ScrollIntoViewNode,
        animationState: ScrollAnimationState,
        job: Job,
        scrollScope: ScrollScopeImpl,
    ) : this(node, job, scrollScope, 13)

    /**
     * Kind 7 applies one camera request to the session view for the given token. It checks that
     * the session still accepts the request at three points: before starting, after beginning the
     * update and before committing. If any check fails it returns quietly. The view JSON is passed
     * through Ref holders into the DocumentSession helpers and then committed with applyCamera.
     * The commit result goes into the caller's ObjectRef. Any throwable becomes the UI
     * errorMessage, but only while this request is still current.
     */
    private fun applyCameraRequest(value: Any?): Any? {
        val session = receiver as DocumentSession
        val request = owner as CameraRequest
        @Suppress("UNCHECKED_CAST")
        val result = extra as Ref.ObjectRef<Any?>
        // The invocation argument is the request token. canApply is asked with it at every
        // checkpoint, so once a newer request takes over, this one stops without reporting
        // anything.
        val token = value as Long
        // Checked once up front. If the request is already inactive, nothing runs at all, not even
        // error reporting.
        val active = session.canApply(request, token)
        val mode = request.mode
        val uiState = session.uiState
        val snapshot = request.snapshot
        if (active) {
            try {
                // The status is updated and the camera update begun before the re-check below. A
                // request superseded in between therefore returns without touching the view or the
                // UI state.
                DocumentSession.updateStatus(session, 3)
                session.beginCameraUpdate(token, null)
                // Re-check after beginCameraUpdate, because another request may have become
                // current while the update was starting.
                if (!session.canApply(request, token)) {
                    return Unit
                }
                // view and changed are passed by reference to the DocumentSession apply helpers.
                // After the branch, whatever view.element and changed.element hold is what gets
                // committed.
                val view = Ref.ObjectRef<String>()
                // originalView keeps the starting JSON. RESTORE_2D compares against it, and after
                // a successful ENTER_3D it is saved as the 2D view.
                val originalView = snapshot.json
                view.element = originalView
                val changed = Ref.BooleanRef()
                // The projection is read from the starting view and decides the path for ENTER_3D,
                // panning and zooming. A view JSON without a projection key makes getString throw,
                // and the catch below turns that into an error message.
                val isOrthographic = JSONObject(view.element).getString("projection") == "orthographic"
                val command = request.command
                // A discrete command takes priority. Only when command is null is the request
                // treated as a drag from start to end.
                if (command != null) {
                    when (command) {
                        CameraCommand.ENTER_3D -> {
                            // ENTER_3D is accepted only from an orthographic view. From any other
                            // projection it throws, and the catch reports the message to the UI
                            // state.
                            if (!isOrthographic) {
                                throw IllegalStateException("已处于三维视图")
                            }
                            val body = JSONObject().put("op", "enter3DCamera")
                                .put("fov", 0.65)
                            // Passed with the final flag set to true, whereas the pan and zoom
                            // camera commands below pass false.
                            DocumentSession.applyCameraCommand(session, token, request, view, changed, body, true)
                        }
                        CameraCommand.RESTORE_2D -> {
                            // RESTORE_2D needs the saved2DView stored by an earlier successful
                            // ENTER_3D. Without one it throws and the error is reported.
                            val saved = session.saved2DView
                                ?: throw IllegalStateException("没有可恢复的二维视图")
                            view.element = saved
                            // changed is true only when the saved view differs as a string from
                            // the starting view. Restoring an identical view therefore leaves
                            // viewRevision unchanged.
                            changed.element = saved != originalView
                        }
                        CameraCommand.RESET -> {
                            // RESET, PERSPECTIVE and ORTHOGRAPHIC each send one fixed view op
                            // through applyViewCommand. PERSPECTIVE sends the same fov value that
                            // ENTER_3D uses.
                            val body = JSONObject().put("op", "reset")
                            DocumentSession.applyViewCommand(session, view, token, request, changed, body)
                        }
                        CameraCommand.PERSPECTIVE -> {
                            val body = JSONObject().put("op", "projection")
                                .put(
                                    "mode",
                                    JSONObject().put("kind", "perspective")
                                        .put("fov", 0.65),
                                )
                            DocumentSession.applyViewCommand(session, view, token, request, changed, body)
                        }
                        CameraCommand.ORTHOGRAPHIC -> {
                            val body = JSONObject()
                                .put("op", "projection")
                                .put(
                                    "mode",
                                    JSONObject()
                                        .put("kind", "orthographic"),
                                )
                            DocumentSession.applyViewCommand(session, view, token, request, changed, body)
                        }
                        CameraCommand.FIT -> {
                            // Bounds are requested for every layer id in the current UI state,
                            // locked layers included. They are measured at the target's pixel size
                            // and the snapshot's generation.
                            val ids = (uiState.value as EditorUiState).layers.map { (it as LayerInfo).id }
                            val boundsRequest = JSONObject()
                                .put("op", "bounds")
                                .put("ids", JSONArray(ids))
                                .put(
                                    "options",
                                    JSONObject()
                                        .put("includeLocked", true),
                                )
                            val target = request.target
                            // queryRenderer receives the current view JSON, so the bounds are
                            // measured in the same view that the fit is applied to. A result
                            // without a world object throws.
                            val world = session.queryRenderer(
                                token,
                                boundsRequest,
                                target.width,
                                target.height,
                                view.element,
                                snapshot.generation,
                            )
                                .getJSONObject("result")
                                .optJSONObject("world")
                                ?: throw IllegalStateException("当前页面没有可适配的可见内容")
                            // The world min and max arrays are sent back as a two-element bounds
                            // array, together with a padding factor under the padding key.
                            val body = JSONObject().put("op", "fit")
                                .put(
                                    "bounds",
                                    JSONArray()
                                        .put(world.getJSONArray("min"))
                                        .put(world.getJSONArray("max")),
                                )
                                .put("padding", 1.15)
                            DocumentSession.applyViewCommand(session, view, token, request, changed, body)
                        }
                    }
                } else {
                    // Drag path: start and end must both be present. If either is missing,
                    // requireNotNull throws, and the catch reports the error.
                    val start = requireNotNull(request.start)
                    val end = requireNotNull(request.end)
                    // delta is end minus start per axis. For example, start (10, 20) and end (40,
                    // 5) give [30, -15].
                    val delta = JSONArray(listOf(end.x - start.x, end.y - start.y))
                    when (mode) {
                        // A drag with no interaction mode is rejected with an error rather than
                        // ignored.
                        null -> throw IllegalStateException("INVALID_CAMERA_ACTION")
                        InteractionMode.ORBIT -> {
                            val body = JSONObject().put("op", "orbit")
                                .put("delta", delta)
                            DocumentSession.applyViewCommand(session, view, token, request, changed, body)
                        }
                        InteractionMode.PAN, InteractionMode.TOUCH -> {
                            // A pure pinch with no movement skips panning, but the zoom check
                            // below still runs.
                            if (!(start.x == end.x && start.y == end.y)) {
                                // Orthographic views pan the camera by a pixel delta through
                                // applyCameraCommand. Other projections send the view pan op with
                                // the same delta.
                                if (isOrthographic) {
                                    val body = JSONObject().put("op", "panCamera")
                                        .put("deltaPixels", delta)
                                    DocumentSession.applyCameraCommand(session, token, request, view, changed, body, false)
                                } else {
                                    val body = JSONObject().put("op", "pan")
                                        .put("delta", delta)
                                    DocumentSession.applyViewCommand(session, view, token, request, changed, body)
                                }
                            }
                            // Zooming happens only for TOUCH with a changed span, so a PAN drag
                            // never zooms even if its spans differ.
                            if (mode == InteractionMode.TOUCH && start.span != end.span) {
                                // The zoom anchor is the end point of the gesture.
                                val anchor = JSONArray(listOf(end.x, end.y))
                                if (isOrthographic) {
                                    // The orthographic zoom factor is end span divided by start
                                    // span. Spreading from 100 to 200 gives 2.0.
                                    val body = JSONObject()
                                        .put("op", "zoomCamera")
                                        .put("factor", end.span / start.span)
                                        .put("anchor", anchor)
                                    DocumentSession.applyCameraCommand(session, token, request, view, changed, body, false)
                                } else {
                                    // The perspective dolly ratio is the inverse, start span
                                    // divided by end span. The same spread from 100 to 200 gives
                                    // 0.5.
                                    val body = JSONObject().put("op", "dolly")
                                        .put("ratio", start.span / end.span)
                                        .put("anchor", anchor)
                                    DocumentSession.applyViewCommand(session, view, token, request, changed, body)
                                }
                            }
                        }
                    }
                }
                // Last check before committing. If the request was superseded while the helpers
                // ran, neither the result nor the UI state is written.
                if (!session.canApply(request, token)) {
                    return Unit
                }
                // applyCamera takes the snapshot, the final view and the changed flag.
                // result.element is set even when the outcome is null. A null outcome skips the
                // saved-view and UI updates below.
                val updated = session.beginCameraGesture.applyCamera(snapshot, view.element, changed.element)
                result.element = updated
                if (updated != null) {
                    // Both views are remembered only after a committed ENTER_3D: the starting view
                    // becomes saved2DView and the new view becomes saved3DView.
                    if (command == CameraCommand.ENTER_3D) {
                        session.saved2DView = originalView
                        session.saved3DView = view.element
                    }
                    val projection = JSONObject(view.element).getString("projection")
                    // Compare-and-set loop: the UI state is re-read on each pass, and the write is
                    // retried until no other writer has changed it between the read and the write.
                    while (true) {
                        val current = uiState.value as EditorUiState
                        // Tool choice: ENTER_3D forces orbit, RESTORE_2D turns orbit into pan, and
                        // every other case keeps the current tool.
                        val tool = if (command == CameraCommand.ENTER_3D) {
                            "orbit"
                        } else if (command == CameraCommand.RESTORE_2D && current.tool == "orbit") {
                            "pan"
                        } else {
                            current.tool
                        }
                        // viewRevision rises by one only when the view changed. The camera hint
                        // and any earlier error are cleared, and the projection is taken from the
                        // committed view.
                        val next = current.copy(
                            tool = tool,
                            viewRevision = current.viewRevision + (if (changed.element) 1L else 0L),
                            cameraHint = null,
                            projection = projection,
                            errorMessage = null,
                        )
                        if (uiState.compareAndSet(current, next)) {
                            break
                        }
                    }
                }
            } catch (e: Throwable) {
                // Errors from a superseded request are dropped, so they cannot overwrite the state
                // of the newer request.
                if (session.canApply(request, token)) {
                    while (true) {
                        val current = uiState.value as EditorUiState
                        // Only errorMessage changes here. Tool, projection and viewRevision keep
                        // whatever the state holds at that moment.
                        if (uiState.compareAndSet(current, current.copy(errorMessage = DocumentSession.describeError(e)))) {
                            break
                        }
                    }
                }
            }
        }
        return Unit
    }

    /**
     * Kind 13 runs one step of a scroll-into-view animation and cancels the job when the
     * scrollable could not take the whole step. The delta is sign-flipped unless reverseDirection
     * is set. It is then turned into an offset and run through the scope's nested scroll. The
     * consumed amount is mapped back the same way so it can be compared with the input delta.
     */
    private fun scrollByDelta(value: Any?): Any? {
        val node = receiver as ScrollIntoViewNode
        val job = owner as Job
        val scrollScope = extra as ScrollScopeImpl
        val delta = value as Float
        // The multiplier is applied before scrolling and again to the consumed result. With delta
        // 10 and reverseDirection false, the scroll gets -10, and a full consumption of -10 maps
        // back to 10.
        val multiplier = if (node.reverseDirection) 1.0f else -1.0f
        val adjustedDelta = multiplier * delta
        val logic = node.scrollingLogic
        // reverseIfNeeded is applied to the offset going in and to the consumed offset coming out,
        // so both use the same direction convention.
        val offset = logic.reverseIfNeeded(logic.toOffset(adjustedDelta))
        val scopeLogic = scrollScope.scrollingLogic
        val consumed = logic.toFloat(
            logic.reverseIfNeeded(scopeLogic.performScroll(scopeLogic.nestedScrollScope, offset, 1)),
        ) * multiplier
        // Compared by magnitude. Consuming 4 of a 10 step cancels the animation, while consuming
        // all 10 lets it continue.
        if (Math.abs(consumed) < Math.abs(delta)) {
            val message = "Scroll animation cancelled because scroll was not consumed ($consumed < $delta)"
            val cancellation = CancellationException(message)
            // initCause can be called only once on a Throwable, so setting it to null here fixes
            // the cause as null.
            cancellation.initCause(null)
            job.cancel(cancellation)
        }
        return Unit
    }

    /**
     * Kind 14 starts an animation of the holder towards the target value in the given scope and
     * returns without waiting. When that job completes in any way (normally, by failure or by
     * cancellation), the end lambda runs with the onFinished callback.
     */
    private fun animateToValue(value: Any?): Any? {
        val scope = receiver as CoroutineScope
        val animation = owner as AnimatedFloatHolder
        val onFinished = extra as Function0<*>
        val target = value as Float
        scope.launch(block = AnimateToLambda(animation, target, null))
            .invokeOnCompletion(AnimationEndLambda(animation, onFinished, 1))
        return Unit
    }

    /**
     * Kind 15 draws the content with a horizontal gap cut where the label sits, so whatever the
     * content draws along the top edge is not painted behind the label. With no positive label
     * width, the content is drawn unclipped.
     */
    private fun drawOutlineCutout(value: Any?): Any? {
        val labelSize = receiver as LabelSizeReference
        val paddingValues = owner as PaddingValues
        val alignment = extra as Alignment.Horizontal
        val drawScope = value as ContentDrawScope
        with(drawScope) {
            val labelSizeValue = labelSize.get() as Size
            val labelWidth = labelSizeValue.width
            // A zero width, such as before the label has been measured, skips the cutout entirely.
            if (labelWidth > 0.0f) {
                val innerPadding = OutlineCutoutDefaults.padding.toPx()
                val leftPadding = paddingValues.calculateLeftPadding(layoutDirection).toPx()
                val rightPadding = paddingValues.calculateRightPadding(layoutDirection).toPx()
                // The label is aligned within the width left after left and right padding, then
                // shifted by the left padding. Example: width 300, padding 16 per side, label 60,
                // Start alignment in LTR gives labelStart 16.
                val labelStart = alignment.align(
                    labelWidth.roundToInt(),
                    (size.width - leftPadding - rightPadding).roundToInt(),
                    layoutDirection,
                ) + leftPadding
                // labelCenter minus halfWidth equals labelStart again. The gap is the label span
                // widened by innerPadding on each side and clamped to 0..width. With labelStart
                // 16, width 60 and innerPadding 4, it runs from 12 to 80.
                val halfWidth = labelWidth / 2
                val labelCenter = labelStart + halfWidth
                val rawLeft = labelCenter - halfWidth - innerPadding
                val left = if (rawLeft < 0.0f) 0.0f else rawLeft
                val rawRight = labelCenter + halfWidth + innerPadding
                val width = size.width
                val right = if (rawRight > width) width else rawRight
                val labelHeight = labelSizeValue.height
                // The gap is centred vertically on y = 0, the top edge of the drawing area, and
                // reaches half the label height above and below it.
                val top = -labelHeight / 2
                val bottom = labelHeight / 2
                // ClipOp.Difference excludes the rectangle, so everything except the gap is drawn.
                clipRect(left, top, right, bottom, ClipOp.Difference) {
                    drawContent()
                }
            } else {
                drawContent()
            }
        }
        return Unit
    }

    /**
     * Kind 17 sets an accessibility action under the labeled action key. The action uses the given
     * label, and its handler is a ScopeLaunchLambda built from the scope and the sheet controller.
     */
    private fun applySemantics(value: Any?): Any? {
        val label = receiver as String
        val scope = owner as CoroutineScope
        val controller = extra as SheetController
        val semantics = value as SemanticsPropertyReceiver
        val action = ScopeLaunchLambda(11, scope, controller)
        semantics.set(SemanticsActionKeys.labeledAction, AccessibilityAction(label, action))
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        when (kind) {
            // Text field sync: stores the full TextFieldValue, selection included, but calls
            // onValueChange only when the plain text differs from the last text seen. A
            // selection-only change updates the state without a callback. lastTextValue is updated
            // in both cases.
            0 -> {
                val onValueChange = receiver as (Any?) -> Any?
                val textFieldValueState = owner as MutableState<TextFieldValue>
                val lastTextValue = extra as MutableState<String>
                val newValue = value as TextFieldValue
                textFieldValueState.value = newValue
                // Compared before lastTextValue is overwritten two lines below. Reversing that
                // order would make every change look unchanged and suppress the callback.
                val stringUnchanged = lastTextValue.value == newValue.annotatedString.text
                val annotatedString = newValue.annotatedString
                lastTextValue.value = annotatedString.text
                if (!stringUnchanged) {
                    onValueChange(annotatedString.text)
                }
                return Unit
            }
            // Text field drawing: paints at most one highlight and then the text. The priority is
            // selection preview, then deletion preview, then the real selection, and only the
            // first non-collapsed range is drawn. Nothing is drawn while no layout is available.
            1 -> {
                val state = receiver as TextInputFieldState
                val textFieldValue = owner as TextFieldValue
                val offsetMapping = extra as OffsetMapping
                val drawScope = value as DrawScope
                val layoutProxy = state.layoutResult
                if (layoutProxy != null) {
                    val canvas = drawScope.drawContext.canvas
                    val selectionPreview = state.selectionPreviewRange.value
                    val deletionPreview = state.deletionPreviewRange.value
                    val textLayoutResult = layoutProxy.value
                    val layoutInput = textLayoutResult.layoutInput
                    val multiParagraph = textLayoutResult.multiParagraph
                    val highlightPaint = state.highlightPaint
                    val selectionBackgroundColor = state.selectionBackgroundColor
                    if (!selectionPreview.collapsed) {
                        highlightPaint.color = selectionBackgroundColor
                        // Ranges are in original text offsets and are mapped through offsetMapping
                        // into displayed-text offsets before the path is requested. When the
                        // mapped ends are equal, nothing is drawn.
                        val start = offsetMapping.originalToTransformed(selectionPreview.min)
                        val end = offsetMapping.originalToTransformed(selectionPreview.max)
                        if (start != end) {
                            canvas.drawPath(textLayoutResult.getPathForRange(start, end), highlightPaint)
                        }
                    } else if (!deletionPreview.collapsed) {
                        // The deletion preview uses the text colour at a fifth of its alpha,
                        // falling back to black if the style colour is unspecified. Fully opaque
                        // text gives alpha 0.2.
                        val textColor = layoutInput.style.color.takeOrElse { Color.Black }
                        highlightPaint.color = textColor.copy(alpha = textColor.alpha * 0.2f)
                        val start = offsetMapping.originalToTransformed(deletionPreview.min)
                        val end = offsetMapping.originalToTransformed(deletionPreview.max)
                        if (start != end) {
                            canvas.drawPath(textLayoutResult.getPathForRange(start, end), highlightPaint)
                        }
                    } else if (!textFieldValue.selection.collapsed) {
                        highlightPaint.color = selectionBackgroundColor
                        val selection = textFieldValue.selection
                        val start = offsetMapping.originalToTransformed(selection.min)
                        val end = offsetMapping.originalToTransformed(selection.max)
                        if (start != end) {
                            canvas.drawPath(textLayoutResult.getPathForRange(start, end), highlightPaint)
                        }
                    }
                    val size = textLayoutResult.size
                    // Clipping is needed when the paragraph is wider or taller than the laid-out
                    // size or hit the line limit, unless overflow is Visible.
                    val needClipping = (
                        size.width < multiParagraph.width ||
                            multiParagraph.didExceedMaxLines ||
                            size.height < multiParagraph.height
                        ) && layoutInput.overflow != TextOverflow.Visible
                    if (needClipping) {
                        // This save pairs with the restore in finally, so the clip is removed even
                        // if painting throws.
                        canvas.save()
                        canvas.clipRect(Rect(Offset.Zero, Size(size.width.toFloat(), size.height.toFloat())))
                    }
                    val spanStyle = layoutInput.style.spanStyle
                    val foreground = spanStyle.textForegroundStyle
                    val decoration = spanStyle.textDecoration ?: TextDecoration.None
                    val shadow = spanStyle.shadow ?: Shadow.None
                    val drawStyle = spanStyle.drawStyle ?: Fill
                    try {
                        val brush = foreground.brush
                        if (brush != null) {
                            // With a brush, the whole multi-paragraph is painted at once. The
                            // alpha is the style's alpha, or 1.0 when the foreground is
                            // Unspecified.
                            multiParagraph.paint(
                                canvas,
                                brush,
                                if (foreground !== TextForegroundStyle.Unspecified) foreground.alpha else 1.0f,
                                shadow,
                                decoration,
                                drawStyle,
                            )
                        } else {
                            // Without a brush, each paragraph is painted in turn and the canvas is
                            // moved down by that paragraph's height. Its own save and restore keep
                            // the translation from leaking out.
                            val color = if (foreground !== TextForegroundStyle.Unspecified) foreground.color else Color.Black
                            canvas.save()
                            val paragraphs = multiParagraph.paragraphInfoList
                            val count = paragraphs.size
                            for (index in 0 until count) {
                                val info = paragraphs[index]
                                info.paragraph.paint(canvas, color, shadow, decoration, drawStyle)
                                canvas.translate(0.0f, info.paragraph.height)
                            }
                            canvas.restore()
                        }
                    } finally {
                        if (needClipping) {
                            canvas.restore()
                        }
                    }
                }
                return Unit
            }
            // Edit commands: the session is read first, then the commands are applied to the
            // buffer. The resulting value is passed to the input session if one is set, and then
            // to onValueChange.
            2 -> {
                val editBuffer = owner as EditBuffer
                val onValueChange = receiver as (Any?) -> Any?
                val inputSession = extra as Ref.ObjectRef<TextInputSession?>
                val commands = value as List<EditCommand>
                val session = inputSession.element
                val newValue = editBuffer.apply(commands)
                session?.updateState(null, newValue)
                onValueChange(newValue)
                return Unit
            }
            // Key commands: command.ordinal selects an action on the PreparedSelection, which
            // accumulates cursor and selection changes. Clipboard, edit, newline, tab, undo and
            // redo go through keyInput. Most plain movements clear cachedX and do nothing on empty
            // text. Cases 27 to 42 repeat movements and then call selectMovement. An ordinal above
            // 48 throws NoWhenBranchMatchedException.
            3 -> {
                val command = receiver as KeyEditCommand
                val keyInput = owner as KeyInputHandler
                val consumed = extra as Ref.BooleanRef
                val prepared = value as PreparedSelection
                when (command.ordinal) {
                    // Left with an active selection collapses it instead of moving: to min in
                    // left-to-right text and to max in right-to-left text.
                    0 -> {
                        prepared.cursorState.cachedX = null
                        if (prepared.annotatedString.text.length > 0) {
                            if (prepared.selection.collapsed) {
                                prepared.moveCursorLeft()
                            } else if (prepared.isLtr()) {
                                val start = prepared.selection.min
                                prepared.setSelection(start, start)
                            } else {
                                val end = prepared.selection.max
                                prepared.setSelection(end, end)
                            }
                        }
                    }
                    // Mirror of case 0: collapses to max in LTR and to min in RTL.
                    1 -> {
                        prepared.cursorState.cachedX = null
                        if (prepared.annotatedString.text.length > 0) {
                            if (prepared.selection.collapsed) {
                                prepared.moveCursorRight()
                            } else if (prepared.isLtr()) {
                                val end = prepared.selection.max
                                prepared.setSelection(end, end)
                            } else {
                                val start = prepared.selection.min
                                prepared.setSelection(start, start)
                            }
                        }
                    }
                    // Word movement by visual direction: the next word offset in LTR and the
                    // previous one in RTL. A null offset leaves the selection unchanged.
                    2 -> {
                        val cursor = prepared.cursorState
                        cursor.cachedX = null
                        val text = prepared.annotatedString.text
                        if (text.length > 0) {
                            if (prepared.isLtr()) {
                                cursor.cachedX = null
                                if (text.length > 0) {
                                    prepared.nextWordOffset()?.let {
                                        val offset = it.toInt()
                                        prepared.setSelection(offset, offset)
                                    }
                                }
                            } else {
                                cursor.cachedX = null
                                if (text.length > 0) {
                                    prepared.previousWordOffset()?.let {
                                        val offset = it.toInt()
                                        prepared.setSelection(offset, offset)
                                    }
                                }
                            }
                        }
                    }
                    // Opposite of case 2: the previous word in LTR and the next word in RTL.
                    3 -> {
                        val cursor = prepared.cursorState
                        cursor.cachedX = null
                        val text = prepared.annotatedString.text
                        if (text.length > 0) {
                            if (prepared.isLtr()) {
                                cursor.cachedX = null
                                if (text.length > 0) {
                                    prepared.previousWordOffset()?.let {
                                        val offset = it.toInt()
                                        prepared.setSelection(offset, offset)
                                    }
                                }
                            } else {
                                cursor.cachedX = null
                                if (text.length > 0) {
                                    prepared.nextWordOffset()?.let {
                                        val offset = it.toInt()
                                        prepared.setSelection(offset, offset)
                                    }
                                }
                            }
                        }
                    }
                    4 -> prepared.moveCursorNextByParagraph()
                    5 -> prepared.moveCursorPrevByParagraph()
                    6 -> prepared.moveCursorToLineStart()
                    7 -> prepared.moveCursorToLineEnd()
                    // Line start or end by visual side. Case 8 goes to the line start in LTR and
                    // the line end in RTL, and case 9 mirrors it.
                    8 -> {
                        prepared.cursorState.cachedX = null
                        if (prepared.annotatedString.text.length > 0) {
                            if (prepared.isLtr()) {
                                prepared.moveCursorToLineStart()
                            } else {
                                prepared.moveCursorToLineEnd()
                            }
                        }
                    }
                    9 -> {
                        prepared.cursorState.cachedX = null
                        if (prepared.annotatedString.text.length > 0) {
                            if (prepared.isLtr()) {
                                prepared.moveCursorToLineEnd()
                            } else {
                                prepared.moveCursorToLineStart()
                            }
                        }
                    }
                    // Vertical line moves use layoutResult, with -1 for up and 1 for down, and do
                    // nothing without a layout. cachedX is left untouched here, unlike in the
                    // horizontal moves.
                    10 -> {
                        if (prepared.annotatedString.text.length > 0) {
                            val layout = prepared.layoutResult
                            if (layout != null) {
                                val offset = prepared.linesOffset(layout, -1)
                                prepared.setSelection(offset, offset)
                            }
                        }
                    }
                    11 -> {
                        if (prepared.annotatedString.text.length > 0) {
                            val layout = prepared.layoutResult
                            if (layout != null) {
                                val offset = prepared.linesOffset(layout, 1)
                                prepared.setSelection(offset, offset)
                            }
                        }
                    }
                    // Ordinals 12 and 48 are accepted and do nothing.
                    12, 48 -> {}
                    // Page moves use layoutProxy rather than layoutResult, with -1 for up and 1
                    // for down.
                    13 -> {
                        if (prepared.annotatedString.text.length > 0) {
                            val proxy = prepared.layoutProxy
                            if (proxy != null) {
                                val offset = prepared.pagesOffset(proxy, -1)
                                prepared.setSelection(offset, offset)
                            }
                        }
                    }
                    14 -> {
                        if (prepared.annotatedString.text.length > 0) {
                            val proxy = prepared.layoutProxy
                            if (proxy != null) {
                                val offset = prepared.pagesOffset(proxy, 1)
                                prepared.setSelection(offset, offset)
                            }
                        }
                    }
                    // Document start: collapses to offset 0. Case 16 collapses to the text length
                    // instead, for example 12 for a 12-character text.
                    15 -> {
                        prepared.cursorState.cachedX = null
                        if (prepared.annotatedString.text.length > 0) {
                            prepared.setSelection(0, 0)
                        }
                    }
                    16 -> {
                        prepared.cursorState.cachedX = null
                        val text = prepared.annotatedString
                        if (text.text.length > 0) {
                            val length = text.text.length
                            prepared.setSelection(length, length)
                        }
                    }
                    // Clipboard actions go straight to the selection manager and do not use
                    // prepared. copy is passed false.
                    17 -> keyInput.selectionManager.copy(false)
                    18 -> keyInput.selectionManager.paste()
                    19 -> keyInput.selectionManager.cut()
                    // Deletion cases 20 to 25 each pass their own EditCommandLambda to
                    // deleteIfSelectedOr. The returned commands are applied only when the list is
                    // non-null.
                    20 -> {
                        val commands = prepared.deleteIfSelectedOr(EditCommandLambda(21))
                        if (commands != null) {
                            keyInput.applyCommands(commands)
                        }
                    }
                    21 -> {
                        val commands = prepared.deleteIfSelectedOr(EditCommandLambda(22))
                        if (commands != null) {
                            keyInput.applyCommands(commands)
                        }
                    }
                    22 -> {
                        val commands = prepared.deleteIfSelectedOr(EditCommandLambda(23))
                        if (commands != null) {
                            keyInput.applyCommands(commands)
                        }
                    }
                    23 -> {
                        val commands = prepared.deleteIfSelectedOr(EditCommandLambda(24))
                        if (commands != null) {
                            keyInput.applyCommands(commands)
                        }
                    }
                    24 -> {
                        val commands = prepared.deleteIfSelectedOr(EditCommandLambda(25))
                        if (commands != null) {
                            keyInput.applyCommands(commands)
                        }
                    }
                    25 -> {
                        val commands = prepared.deleteIfSelectedOr(EditCommandLambda(26))
                        if (commands != null) {
                            keyInput.applyCommands(commands)
                        }
                    }
                    // Select all sets the selection to run from 0 to the text length, for example
                    // [0, 12) for 12 characters. Empty text is left alone.
                    26 -> {
                        prepared.cursorState.cachedX = null
                        val text = prepared.annotatedString
                        if (text.text.length > 0) {
                            prepared.setSelection(0, text.text.length)
                        }
                    }
                    // Selecting moves: the same movement as the plain case, followed by
                    // selectMovement, which runs even when the text is empty or no layout exists.
                    27 -> {
                        prepared.moveCursorLeft()
                        prepared.selectMovement()
                    }
                    28 -> {
                        prepared.moveCursorRight()
                        prepared.selectMovement()
                    }
                    29 -> {
                        if (prepared.annotatedString.text.length > 0) {
                            val layout = prepared.layoutResult
                            if (layout != null) {
                                val offset = prepared.linesOffset(layout, -1)
                                prepared.setSelection(offset, offset)
                            }
                        }
                        prepared.selectMovement()
                    }
                    30 -> {
                        if (prepared.annotatedString.text.length > 0) {
                            val layout = prepared.layoutResult
                            if (layout != null) {
                                val offset = prepared.linesOffset(layout, 1)
                                prepared.setSelection(offset, offset)
                            }
                        }
                        prepared.selectMovement()
                    }
                    31 -> {
                        if (prepared.annotatedString.text.length > 0) {
                            val proxy = prepared.layoutProxy
                            if (proxy != null) {
                                val offset = prepared.pagesOffset(proxy, -1)
                                prepared.setSelection(offset, offset)
                            }
                        }
                        prepared.selectMovement()
                    }
                    32 -> {
                        if (prepared.annotatedString.text.length > 0) {
                            val proxy = prepared.layoutProxy
                            if (proxy != null) {
                                val offset = prepared.pagesOffset(proxy, 1)
                                prepared.setSelection(offset, offset)
                            }
                        }
                        prepared.selectMovement()
                    }
                    33 -> {
                        prepared.cursorState.cachedX = null
                        if (prepared.annotatedString.text.length > 0) {
                            prepared.setSelection(0, 0)
                        }
                        prepared.selectMovement()
                    }
                    34 -> {
                        prepared.cursorState.cachedX = null
                        val text = prepared.annotatedString
                        if (text.text.length > 0) {
                            val length = text.text.length
                            prepared.setSelection(length, length)
                        }
                        prepared.selectMovement()
                    }
                    // Case 35 repeats case 3 and case 36 repeats case 2, each followed by
                    // selectMovement.
                    35 -> {
                        val cursor = prepared.cursorState
                        cursor.cachedX = null
                        val text = prepared.annotatedString.text
                        if (text.length > 0) {
                            if (prepared.isLtr()) {
                                cursor.cachedX = null
                                if (text.length > 0) {
                                    prepared.previousWordOffset()?.let {
                                        val offset = it.toInt()
                                        prepared.setSelection(offset, offset)
                                    }
                                }
                            } else {
                                cursor.cachedX = null
                                if (text.length > 0) {
                                    prepared.nextWordOffset()?.let {
                                        val offset = it.toInt()
                                        prepared.setSelection(offset, offset)
                                    }
                                }
                            }
                        }
                        prepared.selectMovement()
                    }
                    36 -> {
                        val cursor = prepared.cursorState
                        cursor.cachedX = null
                        val text = prepared.annotatedString.text
                        if (text.length > 0) {
                            if (prepared.isLtr()) {
                                cursor.cachedX = null
                                if (text.length > 0) {
                                    prepared.nextWordOffset()?.let {
                                        val offset = it.toInt()
                                        prepared.setSelection(offset, offset)
                                    }
                                }
                            } else {
                                cursor.cachedX = null
                                if (text.length > 0) {
                                    prepared.previousWordOffset()?.let {
                                        val offset = it.toInt()
                                        prepared.setSelection(offset, offset)
                                    }
                                }
                            }
                        }
                        prepared.selectMovement()
                    }
                    37 -> {
                        prepared.moveCursorNextByParagraph()
                        prepared.selectMovement()
                    }
                    38 -> {
                        prepared.moveCursorPrevByParagraph()
                        prepared.selectMovement()
                    }
                    39 -> {
                        prepared.moveCursorToLineStart()
                        prepared.selectMovement()
                    }
                    40 -> {
                        prepared.moveCursorToLineEnd()
                        prepared.selectMovement()
                    }
                    41 -> {
                        prepared.cursorState.cachedX = null
                        if (prepared.annotatedString.text.length > 0) {
                            if (prepared.isLtr()) {
                                prepared.moveCursorToLineStart()
                            } else {
                                prepared.moveCursorToLineEnd()
                            }
                        }
                        prepared.selectMovement()
                    }
                    42 -> {
                        prepared.cursorState.cachedX = null
                        if (prepared.annotatedString.text.length > 0) {
                            if (prepared.isLtr()) {
                                prepared.moveCursorToLineEnd()
                            } else {
                                prepared.moveCursorToLineStart()
                            }
                        }
                        prepared.selectMovement()
                    }
                    // Collapses onto selection.end rather than max. A reversed selection, whose
                    // end is before its start, therefore collapses at its lower offset.
                    43 -> {
                        prepared.cursorState.cachedX = null
                        if (prepared.annotatedString.text.length > 0) {
                            val end = prepared.selection.end
                            prepared.setSelection(end, end)
                        }
                    }
                    // Enter: multi-line fields insert a newline. Single-line fields run the
                    // keyboard action for the IME action and store whether it was handled in
                    // consumed.
                    44 -> {
                        if (!keyInput.singleLine) {
                            keyInput.applyCommands(listOf(CommitTextCommand("\n", 1)))
                        } else {
                            val callback = keyInput.state.callback
                            consumed.element = callback.handler.keyboardActions.runAction(keyInput.imeAction)
                        }
                    }
                    // Tab: inserts a tab in multi-line fields. In single-line fields it only sets
                    // consumed to false.
                    45 -> {
                        if (!keyInput.singleLine) {
                            keyInput.applyCommands(listOf(CommitTextCommand("\t", 1)))
                        } else {
                            consumed.element = false
                        }
                    }
                    // Undo: first snapshots the current text and selection onto the undo stack. It
                    // then moves the top entry to the redo stack and restores the entry below it.
                    // With fewer than two entries, nothing is undone and onValueChange is not
                    // called.
                    46 -> {
                        keyInput.undoManager?.makeSnapshot(
                            prepared.originalValue.copy(
                                annotatedString = prepared.annotatedString,
                                selection = prepared.selection,
                            ),
                        )
                        val history = keyInput.undoManager
                        if (history != null) {
                            val undoTop = history.undoStack
                            val previous = undoTop?.next as LinkedEntry?
                            val restored: TextFieldValue?
                            if (undoTop != null && previous != null) {
                                history.undoStack = previous
                                // storedCharacters drops by the popped value's text length, for
                                // example by 5 for a popped value whose text is hello.
                                history.storedCharacters -= (undoTop.value as TextFieldValue).text.length
                                val undone = undoTop.value as TextFieldValue
                                val redoTop = history.redoStack
                                // The popped value is pushed onto the redo stack as a new linked
                                // entry on top of the old redo top.
                                history.redoStack = LinkedEntry(5, redoTop, undone)
                                restored = previous.value as TextFieldValue
                            } else {
                                restored = null
                            }
                            if (restored != null) {
                                keyInput.onValueChange(restored)
                            }
                        }
                    }
                    // Redo moves the redo top back onto the undo stack, adds its text length to
                    // storedCharacters and restores it. No snapshot is taken first, and an empty
                    // redo stack does nothing.
                    47 -> {
                        val history = keyInput.undoManager
                        if (history != null) {
                            val redoTop = history.redoStack
                            val restored: TextFieldValue?
                            if (redoTop != null) {
                                history.redoStack = redoTop.next as LinkedEntry?
                                val redone = redoTop.value as TextFieldValue
                                val undoTop = history.undoStack
                                history.undoStack = LinkedEntry(5, undoTop, redone)
                                val stored = history.storedCharacters
                                history.storedCharacters = redone.text.length + stored
                                restored = redoTop.value as TextFieldValue
                            } else {
                                restored = null
                            }
                            if (restored != null) {
                                keyInput.onValueChange(restored)
                            }
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            // Update download: checks the HTTP response, writes the body to a file in the cache
            // updates directory and returns that file. Redirects and non-success codes throw
            // UpdateException. A known Content-Length that differs from the manifest size also
            // throws. If copying fails, the partial file is deleted and the exception is rethrown.
            4 -> {
                val update = receiver as UpdateManifest
                var expectedSize = update.sizeBytes
                val viewModel = owner as UpdateViewModel
                val progress = extra as CoroutineContext
                val response = value as Response
                if (response.isRedirect) {
                    // Any redirect is refused outright rather than followed.
                    throw UpdateException("下载地址发生跳转，已拒绝", 0)
                }
                if (!response.isSuccessful) {
                    throw UpdateException("下载失败（" + response.code + "）")
                }
                // The body of a successful response is taken as non-null; a null body throws
                // NullPointerException.
                val body = response.body!!
                val contentLength = body.contentLength()
                // An unknown length (-1) or a zero length skips the size check. With a manifest
                // size of 1000, a header of 998 throws.
                if (contentLength > 0L && contentLength != expectedSize) {
                    throw UpdateException("下载的安装包大小不符（应为 " + expectedSize + "，实际 " + contentLength + "）")
                }
                File(viewModel.getApplication<Application>().cacheDir, "updates").mkdirs()
                val updatesDir = File(viewModel.getApplication<Application>().cacheDir, "updates")
                // The file name includes the manifest version name, and any earlier file with that
                // name is removed before writing.
                val apkFile = File(updatesDir, "canvas-companion-" + update.versionName + ".apk")
                if (apkFile.exists()) {
                    apkFile.delete()
                }
                val input = body.source().inputStream()
                // A known positive length becomes the expected size passed to downloadApk.
                // Otherwise the manifest size is kept.
                val knownLength = contentLength.takeIf { it > 0L }
                if (knownLength != null) {
                    expectedSize = knownLength
                }
                // onProgress is built from the progress context, and onChunk from the view model
                // and manifest. Both are handed to downloadApk.
                val onProgress = app.dispatch.SwitchTask(8, progress)
                val onChunk = PenInputLambda(14, viewModel, update)
                try {
                    // use closes the output stream whether downloadApk returns or throws.
                    FileOutputStream(apkFile).use { output ->
                        UpdateUtils.downloadApk(input, output, update, expectedSize, onProgress, onChunk)
                    }
                    return apkFile
                } catch (e: Throwable) {
                    apkFile.delete()
                    throw e
                }
            }
            // Import: the raw string argument, the activity, the uri and the optional node count
            // go into an ImportCoroutine. That coroutine is passed together with the activity's
            // lifecycle scope and Dispatchers.IO, and the branch returns Unit straight away.
            5 -> {
                val activity = receiver as NativeCanvasActivity
                val uri = owner as Uri
                val nodeCount = extra as Long?
                val raw = value as String
                aa.z_2.u(
                    activity.lifecycleScope,
                    Dispatchers.IO,
                    ImportCoroutine(activity, uri, raw, nodeCount, null, 4), 2,
                )
                return Unit
            }
            6 -> {
                val session = receiver as DocumentSession
                val target = extra as NativeAuthorIntent
                val pendingParent = owner as MutableState<Any?>
                val parent = value as String
                // Cleared before sending, so the pending parent is empty even if sendAuthorIntent
                // throws.
                pendingParent.value = null
                // The reparent intent names the new parent id and asks for front placement within
                // it.
                val body = JSONObject().put("op", "reparent").put("parentId", parent)
                    .put("placement", JSONObject().put("type", "front"))
                session.sendAuthorIntent(target, body)
                return Unit
            }
            7 -> return applyCameraRequest(value)
            // Node response: the renderer JSON reply, the query and the request are forwarded to
            // the session, and whatever it returns is returned as is.
            8 -> {
                val session = receiver as DocumentSession
                val query = owner as NodeQuery
                val request = extra as NodeRequest
                val response = value as JSONObject
                return session.handleNodeResponse(query, request, response)
            }
            // Popup menu building: walks the entries in order and adds one item per action entry
            // and per classification entry (only when a context is present), plus a divider per
            // separator. Entries of any other type are skipped.
            9 -> {
                val menuItems = receiver as MenuItems
                val context = owner as Context?
                val menuState = extra as MenuState
                val menuScope = value as PopupMenuScope
                val entries = menuItems.entries
                val size = entries.size
                for (index in 0 until size) {
                    val entry = entries[index]
                    if (entry is ActionMenuEntry) {
                        val label = MenuLabelLambda(17, entry)
                        // An icon attribute of 0 means no icon composable is supplied for that
                        // item.
                        val icon = if (entry.iconAttr == 0) {
                            null
                        } else {
                            ComposableBlock(-1930700965, MenuIconLambda(0, entry), true)
                        }
                        PopupMenuScope.addItem(menuScope, label, icon, MenuClickLambda(27, entry, menuState), 6)
                    } else if (entry is ClassificationMenuEntry) {
                        // Without a Context, classification entries are left out entirely.
                        if (context != null) {
                            val actionIndex = entry.actionIndex
                            val classification = entry.classification
                            // A negative actionIndex makes the classification itself the item,
                            // with its own label, optional drawable icon and a click handler that
                            // gets the context. Otherwise the RemoteAction at that index is shown.
                            if (actionIndex < 0) {
                                val label = MenuLabelLambda(18, classification)
                                val drawable = classification.icon
                                val icon = if (drawable != null) {
                                    ComposableBlock(-1123224187, MenuIconLambda(1, drawable), true)
                                } else {
                                    null
                                }
                                PopupMenuScope.addItem(menuScope, label, icon, MenuClickLambda(28, context, classification), 6)
                            } else {
                                val action = classification.actions[actionIndex] as RemoteAction
                                val isPrimary = actionIndex == 0
                                val label = MenuLabelLambda(19, action)
                                // The action at index 0 always gets an icon, and later actions
                                // only when shouldShowIcon is true.
                                val icon = if (!isPrimary && !action.shouldShowIcon()) {
                                    null
                                } else {
                                    ComposableBlock(-1261173016, MenuIconLambda(2, action), true)
                                }
                                PopupMenuScope.addItem(menuScope, label, icon, ActionLambda(20, action), 6)
                            }
                        }
                    } else if (entry is MenuSeparator) {
                        // Separators bypass addItem and append the divider object directly to the
                        // scope's entries.
                        menuScope.entries.add(PopupMenuDivider)
                    }
                }
                return Unit
            }
            // Saveable state registration: each key may be registered only once, and a second
            // registration throws IllegalArgumentException. Registering removes any saved state
            // stored under the key, stores the registry and returns a DisposeHandle holding the
            // holder, key and registry.
            10 -> {
                val holder = receiver as StateHolderRegistry
                val key = owner
                val registry = extra as StateRegistry
                val registries = holder.registries
                if (registries.contains(key)) {
                    throw IllegalArgumentException("Key $key was used multiple times ")
                }
                holder.savedStates.remove(key)
                registries[key] = registry
                return DisposeHandle(holder, key, registry, 0)
            }
            // Selection drag: moves the selection to the pointer position only when the manager is
            // enabled, has non-empty text and has a layout. It then consumes the change and sets
            // consumed. In any other state the event is left unconsumed and consumed is untouched.
            11 -> {
                val dragHandler = receiver as SelectionDragHandler
                val adjustment = owner as SelectionAdjustmentMode
                val consumed = extra as Ref.BooleanRef
                val change = value as PointerInputChange
                val position = change.position
                val manager = dragHandler.manager as TextSelectionManager
                val handled = if (
                    manager.isEnabled() &&
                    manager.value.text.length != 0 &&
                    manager.state?.layoutResult != null
                ) {
                    // updateSelection is called with the manager's current value, the pointer
                    // position, false and the captured adjustment mode.
                    dragHandler.updateSelection(manager.value, position, false, adjustment)
                    true
                } else {
                    false
                }
                if (handled) {
                    change.consume()
                    consumed.element = true
                }
                return Unit
            }
            // Text context menu: adds cut, copy, paste, select all and autofill between two
            // separators, each only when its condition holds. Cut, copy and paste launch a
            // clipboard action in the given scope, while select all and autofill run selection
            // lambdas. Labels come from the platform string resources.
            12 -> {
                val manager = receiver as TextSelectionManager
                val scope = owner as CoroutineScope
                val context = extra as Context
                val builder = value as TextMenuBuilder
                val items = builder.items
                items.add(MenuSeparator)
                // Cut needs a non-collapsed selection, an editable field and a clipboard. Copy
                // below drops the editable condition. Paste needs an editable field, clipboard
                // text and a clipboard.
                val canCut = !manager.value.selection.collapsed && manager.isEditable() && manager.clipboard != null
                val cutAction = ScopeLaunchLambda(scope, ClipboardActionLambda(manager, null, 1))
                val cutResources = context.resources
                val onCut = MenuActionLambda(5, cutAction, null)
                if (canCut) {
                    val label = cutResources.getString(android.R.string.cut)
                    items.add(ActionMenuEntry(MenuKeys.cut, label, android.R.attr.actionModeCutDrawable, onCut))
                }
                val canCopy = !manager.value.selection.collapsed && manager.clipboard != null
                val copyAction = ScopeLaunchLambda(scope, ClipboardActionLambda(manager, null, 2))
                val copyResources = context.resources
                val onCopy = MenuActionLambda(5, copyAction, null)
                if (canCopy) {
                    val label = copyResources.getString(android.R.string.copy)
                    items.add(ActionMenuEntry(MenuKeys.copy, label, android.R.attr.actionModeCopyDrawable, onCopy))
                }
                val canPaste = manager.isEditable() && manager.hasClipboardText.value && manager.clipboard != null
                val pasteAction = ScopeLaunchLambda(scope, ClipboardActionLambda(manager, null, 3))
                val pasteResources = context.resources
                val onPaste = MenuActionLambda(5, pasteAction, null)
                if (canPaste) {
                    val label = pasteResources.getString(android.R.string.paste)
                    items.add(ActionMenuEntry(MenuKeys.paste, label, android.R.attr.actionModePasteDrawable, onPaste))
                }
                // Select all is offered unless the selection already spans the whole text, so it
                // is hidden for a 10-character selection in a 10-character text. With empty text
                // both lengths are 0, so it is hidden there too.
                val canSelectAll = manager.value.selection.length != manager.value.text.length
                val selectAll = SelectionLambda(manager, 0)
                val afterSelectAll = SelectionLambda(manager, 1)
                val selectAllResources = context.resources
                // Select all is the only entry whose MenuActionLambda gets a second lambda; the
                // others pass null.
                val onSelectAll = MenuActionLambda(5, afterSelectAll, selectAll)
                if (canSelectAll) {
                    val label = selectAllResources.getString(android.R.string.selectAll)
                    items.add(ActionMenuEntry(MenuKeys.selectAll, label, android.R.attr.actionModeSelectAllDrawable, onSelectAll))
                }
                // Autofill is offered only for an editable field with a collapsed selection, and
                // its entry carries no icon attribute (0).
                val canAutofill = manager.isEditable() && manager.value.selection.collapsed
                val autofill = SelectionLambda(manager, 2)
                val autofillResources = context.resources
                val onAutofill = MenuActionLambda(5, autofill, null)
                if (canAutofill) {
                    val label = autofillResources.getString(android.R.string.autofill)
                    items.add(ActionMenuEntry(MenuKeys.autofill, label, 0, onAutofill))
                }
                items.add(MenuSeparator)
                return Unit
            }
            13 -> return scrollByDelta(value)
            14 -> return animateToValue(value)
            15 -> return drawOutlineCutout(value)
            // Lifecycle observation: wraps the filter and callback in a LifecycleEventBridge and
            // adds it to the owner's lifecycle. It returns a DisposeHandle holding the owner, the
            // observer and the shared reference.
            16 -> {
                val lifecycleOwner = owner as LifecycleOwner
                val eventFilter = extra as LifecycleEventFilter
                val onEvent = receiver as (Any?) -> Any?
                val observerRef = Ref.ObjectRef<Any?>()
                val observer = LifecycleEventBridge(eventFilter, observerRef, onEvent)
                lifecycleOwner.lifecycle.addObserver(observer)
                return DisposeHandle(lifecycleOwner, observer, observerRef, 1)
            }
            17 -> return applySemantics(value)
            else -> {
                // Anchored drag placement, used for any kind not matched above: places the
                // measured child at the drag offset along the node's orientation. During lookahead
                // the offset is the anchor position of the current target. Otherwise requireOffset
                // supplies the live offset.
                val measureScope = receiver as MeasureScope
                val node = owner as AnchoredDragNode
                val placeable = extra as Placeable
                val placementScope = value as Placeable.PlacementScope
                val offset = if (measureScope.isLookingAhead) {
                    node.state.anchors().positionOf(node.state.currentTarget.value)
                } else {
                    node.state.requireOffset()
                }
                val orientation = node.orientation
                // Only the axis matching the orientation moves. Horizontal with offset 42.6 places
                // the child at (43, 0).
                val x = if (orientation == Orientation.Horizontal) offset else 0.0f
                val y = if (orientation == Orientation.Vertical) offset else 0.0f
                // The child is placed with motionFrameOfReferencePlacement set to true, and the
                // flag is reset to false straight afterwards so later placements in this scope are
                // unaffected.
                placementScope.motionFrameOfReferencePlacement = true
                with(placementScope) {
                    placeable.place(x.roundToInt(), y.roundToInt())
                }
                placementScope.motionFrameOfReferencePlacement = false
                return Unit
            }
        }
    }
}
