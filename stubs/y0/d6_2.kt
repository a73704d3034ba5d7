// Stand-in for androidx.compose.material3.SnackbarHostState under its build-specific name: shows one
// snackbar at a time (SnackbarHost, y0.g4_2.k, puts its message in the tree) until it is dismissed, its
// action is performed or its time is up.
package y0

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.resume

class d6_2 {
    /** The snackbar shown now: its message, its action label, and how it ends. */
    class Data(
        @JvmField val message: String,
        @JvmField val actionLabel: String?,
        @JvmField val withDismissAction: Boolean,
        @JvmField val duration: SnackbarDuration,
        private val continuation: CancellableContinuation<l6_2>,
    ) {
        fun performAction() {
            if (continuation.isActive) continuation.resume(l6_2.ActionPerformed)
        }

        fun dismiss() {
            if (continuation.isActive) continuation.resume(l6_2.Dismissed)
        }
    }

    private val mutex = Mutex()
    private val current = mutableStateOf<Data?>(null)

    /** currentSnackbarData */
    val currentSnackbarData: Data?
        get() = current.value

    fun currentData(): Data? = current.value

    suspend fun showSnackbar(
        message: String,
        actionLabel: String? = null,
        withDismissAction: Boolean = false,
        duration: SnackbarDuration = if (actionLabel == null) SnackbarDuration.Short else SnackbarDuration.Indefinite,
    ): l6_2 = mutex.withLock {
        try {
            coroutineScope {
                var shown: Data? = null
                // This stub starts the timeout inside showSnackbar, so the snackbar ends after its
                // duration even when no SnackbarHost shows it; in material3 the timeout runs in
                // SnackbarHost and is adjusted by the accessibility manager.
                val timer = launch {
                    delay(duration.millis)
                    shown?.dismiss()
                }
                val result = suspendCancellableCoroutine<l6_2> { cont ->
                    val data = Data(message, actionLabel, withDismissAction, duration, cont)
                    shown = data
                    current.value = data
                }
                timer.cancel()
                result
            }
        } finally {
            current.value = null
        }
    }
}

/** SnackbarDuration */
enum class SnackbarDuration(val millis: Long) {
    Short(4000L),
    Long(10000L),
    Indefinite(kotlin.Long.MAX_VALUE),
}
