/*
 * Runs the local canvas sheet's create-and-open flow as a hand-built suspend lambda. e and m make
 * a fresh instance bound to a completion, and q runs the body once, using label to tell a first
 * call from a later one. The body creates the canvas on the IO dispatcher, then back on the
 * caller's context updates the MutableState fields and opens the result.
 */
package app.canvas

import app.canvas.pen.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The local canvas sheet's create coroutine, launched by ScopeLauncher (kind 1, the only kind made):
 * creates the canvas named by [title] in [repository] on the IO dispatcher (aa.a1_2 kind 4), closes
 * the name dialog ([naming]) and opens it like a chosen file ([onOpen], then [onDismiss] closes the
 * sheet); a failure shows its message in [error]. [busy] is cleared at the end either way.
 */
class LoadCoroutine(
    @JvmField val repository: CanvasRepository,
    @JvmField val title: MutableState,
    @JvmField val naming: MutableState,
    @JvmField val onOpen: functions.ActionDispatcher,
    @JvmField val onDismiss: functions.ActionSupplier,
    @JvmField val error: MutableState,
    @JvmField val busy: MutableState,
    completion: e9.c_2?,
    @JvmField val kind: Int,
) : g9.i(2, completion), p9.e_2 {
    /**
     * label is 0 until the body starts and 1 after that.
     */
    @JvmField var label = 0

    /**
     * Each call builds a new instance through m, so separate launches never share a label.
     */
    override fun e(first: Any?, second: Any?): Any? = (m(second as e9.c_2, first) as LoadCoroutine).q(a9.q_2.a)

    override fun m(completion: e9.c_2, value: Any?): e9.c_2 =
        LoadCoroutine(repository, title, naming, onOpen, onDismiss, error, busy, completion, kind)

    override fun q(result: Any?): Any? {
        // Only kind 1 is handled, and any other kind fails at once.
        if (kind != 1) throw IllegalStateException("LoadCoroutine kind $kind")
        ua.g_2.I(result)
        // A second call means the body has already been started, so the incoming result is passed
        // straight through.
        if (label != 0) return result
        label = 1
        val body: suspend () -> Any? = {
            try {
                @Suppress("UNCHECKED_CAST")
                val item = withContext(Dispatchers.IO, aa.a1_2(repository, title, null, 4) as suspend CoroutineScope.() -> Any?) as CacheEntry2
                // The name dialog closes only after the canvas is created; on failure it stays
                // open and shows the error.
                naming.setValue(false)
                openCanvasOrShowError(
                    homeAction1 { onOpen.invoke(it) }, homeAction0 { onDismiss.invoke() }, error as b1.i1_2, item.scope,
                )
            } catch (e: kotlinx.coroutines.CancellationException) {
                // Cancellation is rethrown, so it ends the coroutine instead of showing up as an
                // error message.
                throw e
            } catch (e: Exception) {
                // A null or blank exception message falls back to a fixed text.
                error.setValue(e.message?.ifBlank { null } ?: "无法创建本地画布")
            } finally {
                // This runs on success, failure and cancellation alike, so busy is always cleared.
                busy.setValue(false)
            }
            a9.q_2.a
        }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(this as Continuation<Any?>)
    }
}
