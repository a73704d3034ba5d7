/*
 * The three card states and the check's outcomes are singletons or small holders.
 * UpdateCheckCoroutine and UpdateDownloadCoroutine keep their constructor arguments, and their
 * invoke calls the app.canvas functions of the same name with them. executeRequest and
 * verifyDownload each build one step object around the view model and hand it to runOnIo. runOnIo
 * starts that object under Dispatchers.IO through aa.z_2.D. It returns either the step's result or
 * the suspension marker, which is what suspendCoroutineUninterceptedOrReturn expects, so the
 * caller's coroutine resumes only when the IO work is done.
 */
package app.canvas

import app.tasks.ImportCoroutine
import app.tasks.TaskContinuation
import kotlinx.coroutines.Dispatchers
import okhttp3.Request
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// The update flow's pieces around UpdateViewModel: the states the update card shows besides their
// own classes (Available, DownloadState, ReadyToInstall, Failure), the check's outcome, the blocks
// handed to UpdateViewModel.launch, and the request and verification steps, which run the suspend
// lambdas the build made of them (ImportCoroutine step 1, TaskContinuation stage 1).

/** No check has run yet. */
object IdleState : SessionState

/** A check is fetching the manifest. */
object CheckingState : SessionState

/** The last check found no version newer than the installed one (UpdateCheckResult.Unsupported). */
object ErrorState : SessionState

/** What a check found, before it becomes the card's state. */
sealed class UpdateCheckResult {
    /** The manifest's versionCode is not above the installed 27. */
    object Unsupported : UpdateCheckResult()

    /** A newer version that needs a newer Android; reason is the message shown. */
    class SdkTooLow(val reason: String) : UpdateCheckResult()

    /**
     * Holds the whole manifest that the check found.
     */
    class Available(val manifest: UpdateManifest) : UpdateCheckResult()
}

/** The check as the block MainActivity.onStart and startCheck hand to UpdateViewModel.launch. */
class UpdateCheckCoroutine(
    private val viewModel: UpdateViewModel,
    private val request: InkCodec,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Unit {
    /**
     * Runs app.canvas.UpdateCheckCoroutine with the view model and request held since
     * construction.
     */
    override suspend fun invoke() = app.canvas.UpdateCheckCoroutine(viewModel, request)
}

/** The download of a known update as the block the card's buttons hand to UpdateViewModel.launch. */
class UpdateDownloadCoroutine(
    private val viewModel: UpdateViewModel,
    private val manifest: UpdateManifest,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Unit {
    /**
     * Runs app.canvas.UpdateDownloadCoroutine with the view model and the manifest held since
     * construction.
     */
    override suspend fun invoke() = app.canvas.UpdateDownloadCoroutine(viewModel, manifest)
}

/**
 * Runs request on the view model's client (redirects not followed) on the IO dispatcher and hands
 * the response to handler, closing it after; the call is the view model's activeCall meanwhile.
 */
internal suspend fun UpdateViewModel.executeRequest(request: Request, handler: Any): Any? =
    runOnIo(ImportCoroutine(this, request, handler, null, 1))

/**
 * Checks a downloaded APK against the manifest (size, SHA-256, package name, versionCode, signing
 * certificates of the installed app); a mismatch deletes the file and throws its message.
 */
internal suspend fun UpdateViewModel.verifyDownload(update: UpdateManifest, file: Any?): Any? =
    runOnIo(TaskContinuation(update, file, this, null, 1))

/**
 * withContext(Dispatchers.IO) for a suspend lambda the build made: aa.z_2.D (withContext under its
 * short name) hands it the scope and the continuation as the short-named types it casts them to.
 */
internal suspend fun runOnIo(block: Any): Any? =
    suspendCoroutineUninterceptedOrReturn { continuation -> aa.z_2.D(Dispatchers.IO, block, continuation) }
