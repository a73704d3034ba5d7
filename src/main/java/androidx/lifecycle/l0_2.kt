/*
 * Every instance runs the same body, whatever its kind, and reads its five captures from fixed
 * slots. invoke starts run directly on the given continuation, so any suspension inside
 * importShare becomes the launched coroutine's own. The opening callback passes the project and
 * paths straight to openProject's e, and the host state is passed on for messages.
 */
package androidx.lifecycle

import app.canvas.CanvasViewModel
import app.canvas.Share
import app.canvas.importShare
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Coroutine bodies launched by the app, one class for several; kind says which. Launched as a
 * suspend (scope) -> Any? block: invoke runs the body with the coroutine's continuation.
 * Kind 1 (AutoStartEffect): imports the pending share into a new note, opens it through
 * openProject, shows a failure in the snackbar host, then clears the importing flag.
 */
class l0_2(
    @JvmField val a: Any?,
    @JvmField val b: Any?,
    @JvmField val c: Any?,
    @JvmField val d: Any?,
    @JvmField val e: Any?,
    completion: Any?,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(scope: Any?, completion: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return suspend { run() }.startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
    }

    private suspend fun run(): Any? {
        val viewModel = a as CanvasViewModel
        // pending must hold a Share when this runs; the cast to Share fails otherwise.
        val pending = b as b1.i1_2
        val openProject = c as p9.e_2
        val hostState = d as y0.d6_2
        val importing = e as b1.i1_2
        // The effect set importing before launching; it stays set while a message is shown.
        viewModel.importShare((pending.getValue() as Share).share, { project, paths -> openProject.e(project, paths) }, hostState)
        // Reached only after importShare returns, so the flag stays set for the whole import.
        importing.setValue(false)
        return Unit
    }
}
