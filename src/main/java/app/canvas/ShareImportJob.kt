package app.canvas

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * Handles a pending share or link once the user is authenticated. Shared content is
 * imported, and a link opens its project. Either way the result is reported through
 * [onResult], and failures are shown in [snackbarHost].
 */
class ShareImportJob(
    val co: CanvasUiState,
    val session: CanvasViewModel,
    val itemsFlow: MutableState<ShareItem?>,
    val decomposing: MutableState<Boolean>,
    val onResult: (CanvasProject, List<Any?>) -> Unit,
    val snackbarHost: SnackbarHostState,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val link = itemsFlow.value ?: return
        // A share waits in itemsFlow until authentication completes, so a later call can still
        // handle it.
        if (co.sessionPhase != AuthState.Authenticated) return
        when (link) {
            is Share -> {
                // Skip while an import is already running or there is nothing to import into
                if (co.teams.isEmpty() || decomposing.value) return
                // Set before the import suspends, so an overlapping call returns at the check
                // above.
                decomposing.value = true
                session.importShare(link.share, onResult, snackbarHost)
                // showSnackbar suspends until dismissed, so the flag stays true while a message is
                // visible.
                decomposing.value = false
            }

            is OpenLink -> {
                // Cleared before opening, so a failed link is not reopened.
                session.pendingFlow.value = null
                val result = session.ensureWorkspace(link.link)
                result.onSuccess { question -> onResult(question, emptyList()) }
                val error = result.exceptionOrNull() ?: return
                snackbarHost.showSnackbar("无法打开这个链接：" + (error.message ?: "没有权限或已删除"))
            }
        }
    }

}

/**
 * Imports shared content into a new note and hands it to [onResult]; a failure is shown in
 * [snackbarHost]. Either way the pending share is cleared.
 */
internal suspend fun CanvasViewModel.importShare(
    content: IncomingShare,
    onResult: (CanvasProject, List<Any?>) -> Unit,
    snackbarHost: SnackbarHostState,
) {
    val result = createNoteFromContent(content)
    result.onSuccess { question ->
        pendingFlow.value = null
        onResult(question, content.imagePaths)
        val extra = content.droppedImages
        if (extra > 0) {
            // Shown only when some images failed; the import itself still succeeded.
            snackbarHost.showSnackbar("有 $extra 张图片未能导入")
        }
    }
    result.exceptionOrNull()?.let { error ->
        pendingFlow.value = null
        snackbarHost.showSnackbar(error.message ?: "无法保存分享的内容")
    }
}
