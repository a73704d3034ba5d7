/*
 * Bundles several unrelated roles into one object: each constructor fills `payload` and `extra`
 * with the objects its role needs and sets `kind`. Each method casts those two slots to the types
 * it expects, so a method used on a holder built for another role fails with a ClassCastException.
 * `get2` is the only method that reads `kind`. The matrix role walks a view hierarchy recursively
 * and reuses one scratch matrix held in `payload`.
 */
package app.work.compat

import android.content.Context
import android.database.Cursor
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkDatabase_Impl
import app.action.ActionResult
import app.action.ActionRunner
import app.action.Applicable
import app.oblanex.DoubleCheckProvider
import app.oblanex.Provider2
import app.buffer.InputBuffer
import app.buffer.OutputBuffer
import app.canvas.Owner
import app.canvas.pen.ContentHost
import app.canvas.pen.LayoutOwner
import app.capture.ContentCaptureCompat
import app.change.ChangeCallback
import app.change.ChangeNotifier
import app.collection.KeyValueMap
import app.collection.MultiValueList
import app.collector.InputCollector
import app.context.ContextHolder
import app.coroutine.SuspendStateMachine
import app.gesture.GestureTracker
import app.holder.SafeHolder
import app.matrix.DownloadState
import app.matrix.MatrixOps
import app.observer.ValueObserver
import app.params.ParamsHolder
import app.query.QueryStatement
import app.resource.ResourceHandle
import app.resource.ResourceManager
import app.resource.ResourceSource
import app.resource.ResourceStore
import app.span.SpanProvider
import app.span.SpanTag
import app.span.SpanWrapper
import app.span.SpannableHolder
import app.stream.LeftSource
import app.stream.RightSource
import app.stream.SourceProvider
import app.suspend.InputEvent
import app.transform.MatrixMath
import app.transform.ViewTransformer
import app.ui.ViewHelper
import app.ui.graphics.InputMode
import java.util.UUID

// Shared holder for several unrelated roles; [kind] tells which role the constructor set up.
class TaggedHolder : Provider2, ChangeCallback, SourceProvider, Applicable, SpanProvider, ViewTransformer, ValueObserver {
    /**
     * Role tag. `get2` treats 4 as the resource-handle path and every other value as the manager
     * path. The shown constructors set 0, 1, 6, 7, 8, 11 or 13, or whatever a caller passes.
     */
    @JvmField
    var kind: Int

    /**
     * Mutable because `applySpan` creates the span holder lazily on first use.
     */
    @JvmField
    var payload: Any?

    @JvmField
    val extra: Any?

    constructor(kind: Int, payload: Any?, extra: Any?) {
        // General form: the caller chooses the kind and both slots, and nothing checks that they
        // match each other.
        this.kind = kind
        this.payload = payload
        this.extra = extra
    }

    constructor(owner: Owner) {
        kind = 6
        // A fresh random UUID string per instance, so two holders built from the same owner still
        // differ.
        extra = UUID.randomUUID().toString()
        payload = owner
    }

    constructor(database: WorkDatabase_Impl) {
        kind = 0
        payload = database
        extra = DatabaseSlot(database, 0)
    }

    constructor(host: ContentHost) {
        kind = 8
        // `host.params` must be a ParamsHolder. Both buffers come from the same `streams()` object
        // with the same -1L and true arguments.
        val params = host.params as ParamsHolder
        payload = InputBuffer(host, params.streams().input(), -1L, true)
        extra = OutputBuffer(host, params.streams().output(), -1L, true)
    }

    constructor(controller: LoginController) {
        kind = 13
        extra = controller
        // `extra` keeps the bare controller for `collectInput`, while `payload` wraps it in a
        // SafeHolder.
        payload = SafeHolder(1, controller)
    }

    constructor(notifier: ChangeNotifier) {
        kind = 7
        extra = notifier
        // The same notifier sits in both slots; the notify methods read it from `extra`.
        payload = notifier
    }

    constructor() {
        kind = 1
        // Two separate maps; `checkMultiValue` looks entries up only in `extra`.
        payload = KeyValueMap()
        extra = KeyValueMap()
    }

    // payload is a scratch matrix, extra receives the view's window location
    constructor(matrix: FloatArray) {
        // The scratch matrix is reused at every level of the `applyViewTransform` recursion. This
        // works because each level finishes with it before its caller touches it again.
        kind = 11
        payload = matrix
        extra = IntArray(2)
    }

    override fun getSpannable(): SpannableHolder? {
        // The cast accepts null, since `payload` stays null until `applySpan` creates the holder.
        return payload as SpannableHolder?
    }

    override fun apply(): ActionResult {
        // Runs the runner in `payload`, passing `extra` as its argument.
        return (payload as ActionRunner).execute(extra)
    }

    override fun get2(): Any? {
        when (kind) {
            4 -> {
                // For kind 4, `payload` is a tracker whose instance must be a ContextHolder, and
                // `extra` is a provider that yields the ResourceSource.
                val context: Context = ((payload as GestureTracker).instance as ContextHolder).context
                val source = (extra as DoubleCheckProvider).get2() as ResourceSource
                return ResourceHandle(context, source)
            }
            else -> {
                // For other kinds the slots swap roles. Each call builds a new ViewHelper and
                // DoubleCheckProvider, so every call returns a distinct manager.
                val handle = (payload as DoubleCheckProvider).get2()
                val tracker: GestureTracker = extra as GestureTracker
                val helper: ViewHelper = ViewHelper(13, tracker)
                return ResourceManager(handle as ResourceHandle, DoubleCheckProvider(helper))
            }
        }
    }

    override fun canHandle(event: InputEvent?): Boolean {
        return true
    }

    override fun isEnabled(): Boolean {
        return true
    }

    /**
     * Returns the work_spec_id of every dependency row whose prerequisite_id equals the argument.
     * For a null argument the query binds SQL NULL, and `= NULL` matches no row, so the list is
     * empty.
     */
    fun getDependentIds(prerequisiteId: String?): ArrayList<String?> {
        val database: WorkDatabase = payload as WorkDatabase_Impl
        val statement: QueryStatement = QueryStatement.acquire("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?", 1)
        if (prerequisiteId == null) {
            statement.bindNull(1)
        } else {
            statement.bindString(prerequisiteId, 1)
        }
        database.b()
        val cursor: Cursor = database.m(statement)
        try {
            // Presized to the row count. A NULL column adds a null entry rather than being
            // skipped.
            val ids = ArrayList<String?>(cursor.getCount())
            while (cursor.moveToNext()) {
                ids.add((if (cursor.isNull(0)) null else cursor.getString(0)))
            }
            return ids
        } finally {
            // These run even if reading throws, so the cursor is closed and the statement released
            // on every path.
            cursor.close()
            statement.release()
        }
    }

    /**
     * Returns quietly when no entry exists or the entry is an empty MultiValueList. It throws
     * ClassCastException when the entry is another type or holds at least one value.
     */
    fun checkMultiValue(layoutOwner: LayoutOwner) {
        val entry = (extra as KeyValueMap).get(layoutOwner)
        if (entry == null) {
            return
        }
        if (entry !is MultiValueList) {
            throw ClassCastException()
        }
        val list = entry.values
        if (entry.size > 0) {
            val value = list[0] as Any
            throw ClassCastException()
        }
    }

    override fun onValueChanged(index: Int, value: Float) {
        // no-op
    }

    override fun notifyInserted(position: Int) {
        // Forwards to the static helper with the notifier held in `extra`.
        ChangeNotifier.notifyInserted(extra as ChangeNotifier, position)
    }

    override fun notifyRemoved(position: Int) {
        ChangeNotifier.notifyRemoved(extra as ChangeNotifier, position)
    }

    override fun cancel() {
        // no-op
    }

    override fun getFirstSource(): LeftSource {
        return payload as LeftSource
    }

    override fun getSecondSource(): RightSource {
        return extra as RightSource
    }

    fun createAutofillId(l1: Long): android.view.autofill.AutofillId? {
        // ContentCaptureSession and View.getAutofillId need API 29, so older devices get null.
        if (android.os.Build.VERSION.SDK_INT < 29) return null
        return ContentCaptureCompat.newAutofillId(payload as android.view.contentcapture.ContentCaptureSession, (extra as android.view.View).getAutofillId(), l1)
    }

    override suspend fun collectInput(block: SuspendStateMachine) {
        (extra as LoginController).run(InputMode.UserInput, InputCollector(this, block, null))
    }

    override fun applySpan(sequence: CharSequence, start: Int, end: Int, tag: SpanTag): Boolean {
        // When flag bit 4 is set, nothing is applied but true is still returned. Example: flags 5
        // gives 5 and 4 = 4 > 0.
        if ((tag.flags and 4) > 0) return true
        if (payload == null) {
            // Created only on the first call: a Spannable is used directly, anything else is
            // copied. Later calls keep adding spans to this holder and ignore their own
            // `sequence`.
            payload = SpannableHolder(if ((sequence is Spannable)) sequence else SpannableString(sequence))
        }
        val span = SpanWrapper(tag)
        (extra as ResourceStore).javaClass
        (payload as SpannableHolder).setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return true
    }

    override fun transformMatrix(view: android.view.View, transformMatrix: FloatArray) {
        // Reset first, because `applyViewTransform` only multiplies into the matrix it is given.
        MatrixOps.setIdentity(transformMatrix)
        applyViewTransform(view, transformMatrix)
    }

    // Accumulates the view's transform up to the window, parents first.
    fun applyViewTransform(view: android.view.View, transformMatrix: FloatArray) {
        val transformTemp = payload as FloatArray
        val parent = view.getParent()
        // Recursing first applies ancestors before this view. Then the negated scroll and the
        // offset within the parent follow. Translations commute, so left 10 with scrollX 4 shifts
        // x by 6.
        if ((parent is android.view.View)) {
            applyViewTransform(parent as android.view.View, transformMatrix)
            val scrollX = -view.getScrollX().toFloat()
            val scrollY = -view.getScrollY().toFloat()
            MatrixOps.setIdentity(transformTemp)
            MatrixOps.translate(transformTemp, scrollX, scrollY)
            MatrixMath.multiply(transformMatrix, transformTemp)
            val left = view.getLeft().toFloat()
            val top = view.getTop().toFloat()
            MatrixOps.setIdentity(transformTemp)
            MatrixOps.translate(transformTemp, left, top)
            MatrixMath.multiply(transformMatrix, transformTemp)
        } else {
            // The topmost View in the chain uses its window location in place of left/top, which
            // reach only its own parent.
            val location = extra as IntArray
            view.getLocationInWindow(location)
            val scrollX = -view.getScrollX().toFloat()
            val scrollY = -view.getScrollY().toFloat()
            MatrixOps.setIdentity(transformTemp)
            MatrixOps.translate(transformTemp, scrollX, scrollY)
            MatrixMath.multiply(transformMatrix, transformTemp)
            val left = location[0].toFloat()
            val top = location[1].toFloat()
            MatrixOps.setIdentity(transformTemp)
            MatrixOps.translate(transformTemp, left, top)
            MatrixMath.multiply(transformMatrix, transformTemp)
        }
        val viewMatrix = view.getMatrix()
        // A non-identity view matrix (for example rotation or scale) is copied into the scratch
        // array and multiplied in last. An identity matrix is skipped because it would change
        // nothing.
        if (!viewMatrix.isIdentity) {
            DownloadState.getValues(viewMatrix, transformTemp)
            MatrixMath.multiply(transformMatrix, transformTemp)
        }
    }
}
