package app.canvas

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Kind 0 runs the browser sign-in, its page opened in Chrome, and returns the session; any other
 * kind runs the session's restore work (the cached snapshot) on the IO dispatcher.
 */
class BrowserLaunchJob(
    private val session: CanvasViewModel,
    private val kind: Int,
) {

    suspend operator fun invoke(): Any? = when (kind) {
        0 -> {
            val launcher = session.stateScope
            // The runner opens the sign-in page in Chrome and returns the claimed session.
            launcher.launchSlot.run(launcher::openInChrome)
        }

        else -> withContext(Dispatchers.IO) {
            // The restore result is returned to the caller.
            session.snapshotStore.load()
        }
    }

}
