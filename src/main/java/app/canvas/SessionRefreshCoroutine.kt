/*
 * Refreshes an account session: loads workspace data on the IO dispatcher, publishes an
 * authenticated UI state only if the account lease and version still match, then calls
 * refreshAccount.
 */
package app.canvas

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun AccountSessionManager.refreshSession(account: AccountId, version: Long) {
    refreshAccount(account, version)
}

internal suspend fun AccountSessionManager.refreshIfCurrent(account: AccountId, version: Long) {
    // A failed fetch still publishes the authenticated state, just without details
    val snapshot = try {
        withContext(Dispatchers.IO) { workspaceCache.load() }
    } catch (error: CancellationException) {
        throw error
    } catch (error: Exception) {
        null
    }
    // Drops the result if the lease or version changed during the load, so a stale refresh never
    // overwrites newer state.
    if (!isLeaseCurrent(account) || version != this.version) return
    uiState.value = CanvasUiState(
        sessionPhase = AuthState.Authenticated,
        user = snapshot?.user,
        teams = snapshot?.teams.orEmpty(),
        projects = snapshot?.projects.orEmpty()
    )
    refreshAccount(account, version)
}
