package androidx.lifecycle

import app.canvas.CanvasViewModel
import app.canvas.Share
import kotlin.coroutines.Continuation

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
        val body: suspend () -> Any? = { run() }
        @Suppress("UNCHECKED_CAST")
        return (body as Function1<Continuation<Any?>, Any?>).invoke(completion as Continuation<Any?>)
    }

    private suspend fun run(): Any? {
        val viewModel = a as CanvasViewModel
        val pending = b as b1.i1_2
        val openProject = c as p9.e_2
        val hostState = d as y0.d6_2
        val importing = e as b1.i1_2
        // The effect set importing before launching; it stays set while a message is shown.
        val content = (pending.getValue() as Share).share
        val result = viewModel.createNoteFromContent(content)
        result.onSuccess { project ->
            viewModel.pendingFlow.value = null
            openProject.e(project, content.imagePaths)
            if (content.droppedImages > 0) hostState.showSnackbar("有 ${content.droppedImages} 张图片未能导入")
        }
        result.exceptionOrNull()?.let { error ->
            viewModel.pendingFlow.value = null
            hostState.showSnackbar(error.message ?: "无法保存分享的内容")
        }
        importing.setValue(false)
        return Unit
    }
}
