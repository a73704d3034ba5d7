/*
 * Downloads and verifies an update, then sets scopeHolder to one of two states. On success it is
 * an install-ready state holding the file's absolute path. On failure it is a Failure that keeps
 * the manifest. Unlike the check, this code consults no gate, so every run that is not cancelled
 * writes its result.
 */
package app.canvas

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext

internal suspend fun UpdateDownloadCoroutine(
    viewModel: UpdateViewModel,
    updateInfo: UpdateManifest
) {
    val state = viewModel.scopeHolder
    state.value = DownloadState(updateInfo, null)

    val result = runCatching {
        val file = viewModel.downloadUpdate(updateInfo)
        withContext(Dispatchers.IO) {
            // Verification runs on the IO dispatcher, and if it throws, the file is not returned
            // and the failure branch below is taken.
            viewModel.verifyDownload(updateInfo, file)
        }
        file
    }
    val error = result.exceptionOrNull()
    // Cancellation is rethrown, so a cancelled download leaves the DownloadState in place instead
    // of a failure.
    if (error != null && error is CancellationException) {
        throw error
    }
    coroutineContext.ensureActive()

    val failure = result.exceptionOrNull()
    val next = if (failure == null) {
        val absolutePath = (result.getOrThrow() as File).absolutePath
        ReadyToInstall(updateInfo, absolutePath)
    } else {
        // A null or blank message becomes the fixed retry message, and any other text is kept as
        // it is.
        var message = failure.message
        if (message != null) {
            if (message.isBlank()) {
                message = null
            }
            if (message == null) {
                message = "网络异常，请重试"
            }
        } else {
            message = "网络异常，请重试"
        }
        Failure(updateInfo, message)
    }

    state.value = next
}
