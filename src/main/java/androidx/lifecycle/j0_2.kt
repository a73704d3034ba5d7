/*
 * Runs one of two coroutine bodies chosen by kind. invoke wraps run in a suspend block, starts it
 * directly on the given continuation and ignores the scope argument. The fields a to d hold the
 * captures in the order each kind reads them. Kind 5 runs a suspend job and reports its outcome
 * through a callback. Every other kind copies shared images and offers the result to the view
 * model's pending flow. Each path returns Unit once its work has finished.
 */
package androidx.lifecycle

import app.canvas.CanvasViewModel
import app.canvas.IncomingShare
import app.canvas.Share
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Coroutine bodies launched by the app, one class for several; kind says which. Launched as a
 * suspend (scope) -> Any? block: invoke runs the body with the coroutine's continuation.
 */
class j0_2 : Function2<Any?, Any?, Any?> {
    @JvmField val kind: Int
    @JvmField val a: Any?
    @JvmField val b: Any?
    @JvmField val c: Any?
    @JvmField val d: Any?

    constructor(a: Any?, b: Any?, c: Any?, completion: Any?, kind: Int) {
        this.kind = kind
        this.a = a
        this.b = b
        this.c = c
        // The else branch reads only a, b and c, so this form, which leaves d null, is enough for
        // it.
        this.d = null
    }

    /**
     * The form that fills d, which kind 5 reads as its failure text.
     */
    constructor(a: Any?, b: Any?, c: Any?, d: Any?, completion: Any?, kind: Int) {
        this.kind = kind
        this.a = a
        this.b = b
        this.c = c
        this.d = d
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return suspend { run() }.startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
    }

    private suspend fun run(): Any? {
        when (kind) {
            5 -> {
                // Runs the work, then reports label when it succeeded or failed when it threw;
                // a null label reports nothing. Cancellation is passed on, not reported.
                @Suppress("UNCHECKED_CAST")
                val work = a as suspend () -> Any?
                val label = b as String?
                val onDone = c as p9.c_2
                val failed = d as String
                // Any value work returns is thrown away; only whether it threw decides which text
                // is reported.
                val succeeded = try {
                    work()
                    true
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    false
                }
                // For example, label "Saved" with a throwing job passes the failed text to onDone,
                // while a null label with a job that succeeds passes nothing.
                val message = if (succeeded) label else failed
                if (message != null) {
                    onDone.invoke(message)
                }
                return Unit
            }
            else -> {
                // Kind 6: a share into the app. The shared images are copied into the cache (on
                // the IO dispatcher; images that fail to copy are counted as dropped) and the text
                // and copies are left for the home screen as the pending share. Like a pending
                // link, it is not put over another pending entry.
                @Suppress("UNCHECKED_CAST")
                val images = a as List<Any?>
                // Non-null by cast: the share always carries a text body, even when it only holds
                // images.
                val body = b as String
                val viewModel = c as CanvasViewModel
                @Suppress("UNCHECKED_CAST")
                val copy = aa.a1_2(viewModel, images, null, 2) as suspend CoroutineScope.() -> Any?
                @Suppress("UNCHECKED_CAST")
                val paths = withContext(Dispatchers.IO, copy) as List<String>
                // The dropped count is the number of images minus the number of copies made; for
                // example, 3 images with 2 copied paths gives 1.
                val share = IncomingShare(body, paths, images.size - paths.size)
                viewModel.pendingFlow.compareAndSet(null, Share(share))
                return Unit
            }
        }
    }
}
