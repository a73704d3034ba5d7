package app.canvas

import java.util.concurrent.CancellationException

internal suspend fun SessionManager.refreshSession(account: AccountId, version: Long) {
    refreshAccount(account, version)
}

internal suspend fun SessionManager.refreshIfCurrent(account: AccountId, version: Long) {
    // A failed fetch still publishes the authenticated state, just without details
    val snapshot = try {
        tokenProvider.fetch()
    } catch (error: CancellationException) {
        // Cancellation is rethrown so it is not treated as a failed fetch that yields a null
        // snapshot.
        throw error
    } catch (error: Exception) {
        null
    }
    // Discards the result if the lease or version changed during the fetch.
    if (!isLeaseCurrent(account) || version != currentLease) return
    stateFlow.value = CanvasUiState(
        sessionPhase = AuthPhase.Authenticated,
        user = snapshot?.user,
        teams = snapshot?.teams.orEmpty(),
        projects = snapshot?.projects.orEmpty()
    )
    refreshAccount(account, version)
}
