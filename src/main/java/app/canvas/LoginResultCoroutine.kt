package app.canvas

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import x1.PackedValue

internal suspend fun CoroutineScope.notifyRelease(store: CanvasStore, value: PackedValue) {
    store.onRelease(this, value)
}

internal suspend fun AccountSessionManager.applyLoginResult(
    provider: BrowserLaunchJob,
    expectedVersion: Long
) {
    try {
        val result = provider() as NativeGoogleExchange
        // A newer login attempt has started; leave the state to it
        if (attemptCounter.get() != expectedVersion) return
        // Stops the old refresh and sync before the new token and state are published. A fresh
        // refresh starts only afterwards.
        refreshJob?.cancel()
        restoreJob?.cancel()
        @Suppress("UNCHECKED_CAST") (sessionCache as (String) -> Any?)(result.sessionToken)
        uiState.value = CanvasUiState(
            sessionPhase = AuthState.Authenticated,
            user = result.user,
            syncStatus = ProjectSyncStatus.Unavailable
        )
        startRefresh()
    } catch (error: CancellationException) {
        // Rethrown so that cancellation is never shown as a login error.
        throw error
    } catch (error: Exception) {
        if (attemptCounter.get() == expectedVersion) {
            uiState.value = uiState.value.copy(
                signingIn = false,
                error = error.message?.takeIf { it.isNotBlank() }
                    ?: "无法完成登录，请重试。"
            )
        }
    } finally {
        // Clears signingIn on every exit of the current attempt. A superseded attempt leaves it
        // alone.
        if (attemptCounter.get() == expectedVersion) {
            uiState.value = uiState.value.copy(signingIn = false)
        }
    }
}

/**
 * The sign-in coroutine SwitchTask 10 launches: runs the browser login (launchBlock) and applies
 * its result for the attempt numbered attempt. Launched as a suspend (scope) -> Any? block.
 */
class LoginResultCoroutine(
    @JvmField val launchBlock: BrowserLaunchJob,
    @JvmField val session: AccountSessionManager,
    @JvmField val attempt: Long,
    completion: Any?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val body: suspend () -> Any? = { session.applyLoginResult(launchBlock, attempt) }
        @Suppress("UNCHECKED_CAST")
        return (body as Function1<kotlin.coroutines.Continuation<Any?>, Any?>).invoke(completion as kotlin.coroutines.Continuation<Any?>)
    }
}
