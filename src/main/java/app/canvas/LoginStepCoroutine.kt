package app.canvas

import kotlin.coroutines.Continuation

internal suspend fun CanvasViewModel.runOpenWorkspace(request: CanvasProject) = openWorkspace(request)

/**
 * Sends the opposite of request.enabled, so this flips the current setting.
 */
internal suspend fun CanvasViewModel.runSetWorkspaceEnabled(request: CanvasProject) =
    setWorkspaceEnabled(request, !request.isFavorite)

internal suspend fun CanvasViewModel.runUpdateWorkspace(request: CanvasProject) = updateWorkspace(request)

/**
 * One project action of the home screen as a suspend function, chosen by kind: 0 deletes the
 * project, 1 flips its favourite mark, 2 duplicates it. Invoked with a continuation, as the
 * runner (ComposeContentFunction 1) launches it; a failed action throws its error, so the runner
 * reports the failure. The completion argument is not used.
 */
class LoginStepCoroutine(
    @JvmField val viewModel: CanvasViewModel,
    @JvmField val project: CanvasProject,
    completion: Any?,
    @JvmField val kind: Int,
) : p9.c_2 {
    override fun f(p1: Any?): Any? {
        val body: suspend () -> Any? = { invoke() }
        @Suppress("UNCHECKED_CAST")
        return (body as Function1<Continuation<Any?>, Any?>).invoke(p1 as Continuation<Any?>)
    }

    suspend fun invoke(): Any? = when (kind) {
        0 -> viewModel.runOpenWorkspace(project)
        1 -> viewModel.runSetWorkspaceEnabled(project)
        else -> viewModel.runUpdateWorkspace(project)
    }.getOrThrow()
}
