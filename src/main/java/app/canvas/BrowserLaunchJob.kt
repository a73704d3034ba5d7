package app.canvas

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Kind 0 hands the next URL to Chrome; any other kind runs the session's
 * restore work on the IO dispatcher.
 */
class BrowserLaunchJob(
    private val session: RestorePollJob,
    private val kind: Int,
) {

    suspend operator fun invoke(): Any? = when (kind) {
        0 -> {
            val launcher = session.browserLauncher
            // Opens each URL event in Chrome.
            launcher.urlEvents.consume(launcher::openChrome)
        }

        else -> withContext(Dispatchers.IO) {
            // The restore result is returned to the caller.
            session.restore()
        }
    }

}
