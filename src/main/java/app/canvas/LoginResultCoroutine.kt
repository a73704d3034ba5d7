package app.canvas

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import x1.PackedValue

internal suspend fun CoroutineScope.notifyRelease(store: CanvasStore, value: PackedValue) {
    store.onRelease(this, value)
}

internal suspend fun SessionManager.applyLoginResult(
    provider: TokenProvider,
    expectedVersion: Long
) {
    try {
        val result = provider.fetch()
        // A newer login attempt has started; leave the state to it
        if (version.get() != expectedVersion) return
        // Stops the old refresh and sync before the new token and state are published. A fresh
        // refresh starts only afterwards.
        lease.cancelRefresh()
        sync.cancelSync()
        tokenStore.save(result.sessionToken)
        stateFlow.value = CanvasUiState(
            sessionPhase = AuthPhase.Authenticated,
            user = result.user,
            syncStatus = ServiceStatus.Unavailable
        )
        startRefresh()
    } catch (error: CancellationException) {
        // Rethrown so that cancellation is never shown as a login error.
        throw error
    } catch (error: Exception) {
        if (version.get() == expectedVersion) {
            stateFlow.value = stateFlow.value.copy(
                loading = false,
                error = error.message?.takeIf { it.isNotBlank() }
                    ?: "无法完成登录，请重试。"
            )
        }
    } finally {
        // Clears loading on every exit of the current attempt. A superseded attempt leaves it
        // alone.
        if (version.get() == expectedVersion) {
            stateFlow.value = stateFlow.value.copy(loading = false)
        }
    }
}
