/*
 * Runs one update check. It marks the state as checking, fetches and parses the manifest on the IO
 * dispatcher, classifies the result and publishes the outcome to scopeHolder. The gate in
 * updateState decides whether this run may still publish. The finally block calls finish for every
 * run, including cancelled and stale ones, with the elapsed-realtime timestamp and whether the
 * check succeeded.
 */
package app.canvas

import android.app.Application
import android.os.Build
import android.os.SystemClock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import okhttp3.Request
import app.coroutine.HashUtils
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext

internal suspend fun UpdateCheckCoroutine(
    viewModel: UpdateViewModel,
    request: InkCodec
) {
    val state = viewModel.scopeHolder
    val gate = viewModel.updateState
    var succeeded = false
    try {
        state.value = CheckingState
        val result = runCatching {
            val httpRequest = Request.Builder()
                .url("https://updates.example/android/latest.json")
                .header("Accept", "application/json")
                .build()
            val resp = withContext(Dispatchers.IO) {
                // MultiActionLambda(0) rejects redirects and non-2xx replies and returns the body
                // text.
                viewModel.executeRequest(httpRequest, MultiActionLambda(0))
            }
            val packageName = viewModel.getApplication<Application>().packageName
            val info = UpdateUtils.parseUpdateInfo(
                resp as String,
                packageName
            ).also(a9.k_2::throwOnFailure) as UpdateManifest
            val sdk = Build.VERSION.SDK_INT
            // A versionCode of 27 or less is classed as Unsupported before the SDK is compared.
            // For example, versionCode 30 with minSdk 33 on an SDK 31 device gives SdkTooLow.
            if (info.versionCode <= 27L) {
                UpdateCheckResult.Unsupported
            } else if (sdk < info.minSdk) {
                UpdateCheckResult.SdkTooLow(
                    HashUtils.join(
                        info.minSdk, sdk,
                        "新版本需要 Android SDK ",
                        "，当前设备为 "
                    )
                )
            } else {
                UpdateCheckResult.Available(info)
            }
        }
        val error = result.exceptionOrNull()
        // runCatching also catches cancellation, so it is rethrown here instead of being shown as
        // a network failure. ensureActive then stops a cancelled job even when its block finished
        // anyway.
        if (error != null && error is CancellationException) {
            throw error
        }
        coroutineContext.ensureActive()

        // Only the check that still owns the gate may publish its result.
        if (gate.closed || gate.current !== request) {
            return
        }
        // succeeded is set only after the gate check, so a stale or closed run reports false to
        // finish.
        succeeded = result.isSuccess
        val failure = result.exceptionOrNull()
        val next = if (failure == null) {
            when (val outcome = result.getOrThrow()) {
                is UpdateCheckResult.Unsupported ->
                    ErrorState
                is UpdateCheckResult.Available ->
                    Available(outcome.manifest)
                is UpdateCheckResult.SdkTooLow ->
                    Failure(null, outcome.reason)
            }
        } else {
            var message = failure.message
            if (message != null) {
                // A message that is null or blank is replaced by the generic
                // network message.
                if (message.isBlank()) {
                    message = null
                }
                if (message == null) {
                    message = "网络异常，请重试"
                }
            } else {
                message = "网络异常，请重试"
            }
            Failure(null, message)
        }
        state.value = next
    } finally {
        // elapsedRealtime is a monotonic clock, so changes to the wall clock do not affect the
        // recorded time.
        gate.finish(request, SystemClock.elapsedRealtime(), succeeded)
    }
}
