/*
 * run drives one attempt: it reuses an unexpired pending attempt or starts one, waits until
 * attached is true, opens the URL, then polls at the intervals the server sets until approval or
 * expiry. After each suspension it compares generation with the value it read at the start, so a
 * bump from elsewhere makes it throw CancellationException at the next check.
 */
package app.session

import app.canvas.LoginBusyException
import app.canvas.NativeGoogleExchange
import app.canvas.NativeLoginAttempt
import app.ui.ViewHelper
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first

/**
 * The browser sign-in: starts a login request on the server (or takes up the one still pending),
 * has its authorization page opened, polls the request until it is approved and claims the
 * session. Bumping [generation] abandons the attempt that is running.
 */
open class SessionRunner(@JvmField val api: ViewHelper) {
    @JvmField val generation = AtomicLong()

    /**
     * The attempt whose page was opened and that is not claimed yet. It is kept until it expires,
     * so signing in again (after Chrome was installed, say) reopens the same authorization.
     */
    @JvmField @Volatile var pending: NativeLoginAttempt? = null

    /** Whether an activity is attached to open the page from. */
    @JvmField val attached = da.h0_2(false)

    /** The wall clock the attempt's expiry (an epoch instant) is compared with. */
    @JvmField var clock: p9.a_2 = object : p9.a_2 {
        override fun a(): Any = System.currentTimeMillis()
    }

    /**
     * Expiry is inclusive: an attempt expiring at 1000 counts as expired when the clock reads
     * 1000.
     */
    private fun expired(attempt: NativeLoginAttempt) = attempt.expiresAtMillis <= (clock.a() as Number).toLong()

    // A newer attempt, a cancel or a sign-out bumped the generation: this attempt stops.
    private fun checkCurrent(current: Long) {
        if (generation.get() != current) throw CancellationException()
    }

    // 429 and 5xx answers wait the time the server asked for and ask again.
    private suspend fun <T> retryBusy(current: Long, call: suspend () -> T): T {
        while (true) {
            try {
                return call()
            } catch (busy: LoginBusyException) {
                checkCurrent(current)
                // A busy answer sleeps for retryAfter and retries with no limit; the checks on
                // either side end the loop as soon as the attempt is abandoned.
                delay(busy.retryAfter)
                checkCurrent(current)
            }
        }
    }

    suspend fun run(openUrl: (String) -> Unit): NativeGoogleExchange {
        val current = generation.get()
        // takeUnless drops an expired pending attempt, and only then does a new login start under
        // a fresh random id.
        val attempt = pending?.takeUnless { expired(it) }
            ?: retryBusy(current) { api.startLogin(UUID.randomUUID().toString()) }
        // Checked again because a bump may have happened while startLogin was suspended.
        checkCurrent(current)
        pending = attempt
        // The page is opened from the activity the user is in; while none is attached, it waits.
        attached.first { it == true }
        checkCurrent(current)
        openUrl(attempt.authorizationUrl)
        // The first wait uses the attempt's own interval, and later waits use what each poll
        // returned.
        var interval = attempt.pollIntervalMillis
        while (!expired(attempt)) {
            delay(interval)
            checkCurrent(current)
            val status = retryBusy(current) { api.pollLoginStatus(attempt) }
            checkCurrent(current)
            interval = status.pollIntervalMillis
            // Any state other than pending, approved or claimed stops polling and falls through to
            // the failure below.
            when (status.state) {
                "pending" -> continue
                // A claim repeated with the same claimId gets the same session back.
                "approved", "claimed" -> {
                    val session = retryBusy(current) { api.claimUser(attempt) }
                    checkCurrent(current)
                    // Cleared only after a successful claim; a failing claim throws and leaves
                    // pending for the next run.
                    pending = null
                    return session
                }
                else -> break
            }
        }
        // Expired (or refused): the next sign-in starts a new request.
        if (pending == attempt) pending = null
        throw IllegalStateException()
    }
}
