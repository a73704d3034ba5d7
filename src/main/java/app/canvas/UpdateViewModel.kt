/*
 * Drives the app update flow. It starts a single update-check coroutine, builds intents for the
 * unknown-sources settings screen and for installing a downloaded APK, and downloads the APK
 * through its own OkHttp client. checkJob blocks overlapping runs, and updateState hands out at
 * most one pending session at a time. onCleared closes that state and cancels any HTTP call still
 * in flight.
 */
package app.canvas

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.core.content.FileProvider
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.tasks.ImportCoroutine
import app.tasks.CanvasCommandLambda
import app.util.GestureTracker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.util.concurrent.TimeUnit
import kotlin.coroutines.coroutineContext

class UpdateViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Latest launched job; startCheck and launch both return early while it is active.
     */
    @JvmField internal var checkJob: Job? = null

    /**
     * Volatile so that onCleared sees a call written from another thread and can cancel it.
     */
    @Volatile
    @JvmField internal var activeCall: Call? = null

    /**
     * Redirects are not followed, so a 3xx response comes back as is. Each connect may take 20 s
     * and each read 60 s, and the whole call is capped at 20 minutes.
     */
    @JvmField internal val client: OkHttpClient = OkHttpClient.Builder()
        .followRedirects(false)
        .followSslRedirects(false)
        .connectTimeout(20L, TimeUnit.SECONDS)
        .readTimeout(60L, TimeUnit.SECONDS)
        .callTimeout(20L, TimeUnit.MINUTES)
        .addInterceptor(HostOverrideInterceptor())
        .build()

    @JvmField internal val fileHelper = GestureTracker(application)
    @JvmField internal val updateState = SessionCache(0)
    @JvmField internal val scopeHolder = da.h0_2(IdleState)
    @JvmField val scope: StateFlow<Any?> = scopeHolder.asStateFlow()

    /**
     * Does nothing while a job is active, a session is pending or the state is closed. Otherwise
     * it stores a fresh InkCodec as the current session and launches UpdateCheckCoroutine with it.
     */
    fun startCheck() {
        val running = checkJob
        if (running != null && running.isActive) return
        val state = updateState
        // A new session is only handed out when none is pending and the model is not cleared.
        val session = if (!state.closed && state.current == null) {
            InkCodec().also { state.current = it }
        } else {
            null
        }
        if (session != null) {
            launch(UpdateCheckCoroutine(this, session, null))
        }
    }
    fun unknownSourcesSettingsIntent(): Intent =
        Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES).setData(Uri.parse("package:${fileHelper.context.packageName}"))
    /**
     * FileProvider.getUriForFile throws if the file lies outside the provider's configured paths.
     * The read grant lets the installer open the URI, and NEW_TASK allows starting it from a
     * non-activity context.
     */
    fun buildInstallIntent(path: String): Intent {
        val apkFile = File(path)
        val context = fileHelper.context
        val apkUri = FileProvider.getUriForFile(
            context,
            "${context.packageName}.fileprovider",
            apkFile,
        )
        return Intent(Intent.ACTION_VIEW).setDataAndType(
            apkUri,
            "application/vnd.android.package-archive",
        ).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    /**
     * After this, startCheck hands out no new sessions because closed is set and the pending
     * session is dropped.
     */
    override fun onCleared() {
        val state = updateState
        state.closed = true
        state.active = false
        state.current = null
        activeCall?.cancel()
        activeCall = null
    }


    /**
     * Skips silently while the stored job is active; the new job is kept so later calls see it.
     */
    fun launch(block: suspend () -> Unit) {
        val job = checkJob
        if (job != null && job.isActive) return
        checkJob = viewModelScope.launch(block = SuspendBlockLambda(block))
    }

    /**
     * Checks the URL against the allowed sources before building any request and throws an
     * UpdateException with code 0 if it fails. It then hands ImportCoroutine to runOnIo with a
     * progress callback built from this caller's coroutine context, and returns its result.
     */
    @JvmName("checkAndDownload") // the name the Java continuation (ContinuationState) calls
    internal suspend fun downloadUpdate(update: UpdateManifest): Any? {
        // Only allow-listed download sources may be fetched.
        if (!UpdateUtils.isAllowedApkUrl(update.apkUrl)) {
            throw UpdateException(
                "\u66f4\u65b0\u5305\u5730\u5740\u4e0d\u5728\u5141\u8bb8\u7684\u4e0b\u8f7d\u6e90\u5185",
                0,
            )
        }
        val context = coroutineContext
        val request = Request.Builder().url(update.apkUrl).build()
        val progressListener = CanvasCommandLambda(update, this, context, 4)
        return runOnIo(ImportCoroutine(this, request, progressListener, null, 1))
    }
}
