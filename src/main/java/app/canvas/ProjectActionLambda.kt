/*
 * Bridges a plain one-argument call into a suspend call: f starts invoke on the continuation it is
 * given, and invoke forwards to the view model.
 */
package app.canvas

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The rename of a project as a suspend function (CapturedLambda kind 3, the rename dialog's
 * confirm): kind 0, the only one created, renames [project] to [name]. Invoked with a continuation,
 * as the runner launches it; a failed rename throws its error, so the runner reports the failure.
 * The completion argument is not used.
 */
class ProjectActionLambda(
    @JvmField val viewModel: CanvasViewModel,
    @JvmField val project: CanvasProject,
    @JvmField val name: String,
    completion: Any?,
    @JvmField val kind: Int,
) : p9.c_2 {
    /**
     * startCoroutineUninterceptedOrReturn runs invoke on the calling thread and returns either its
     * value or the suspension marker; an argument that is not a Continuation fails the cast.
     */
    override fun f(p1: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return suspend { invoke() }.startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)
    }

    suspend fun invoke(): Any? {
        // Any other kind fails with IllegalStateException before the view model is touched.
        check(kind == 0) { "nothing creates ProjectActionLambda kind $kind" }
        return viewModel.renameWorkspace(project, name).getOrThrow()
    }
}
