/*
 * Keeps the workspace UI state of the signed-in account and stops work for one account from
 * touching another's. Each piece of work holds a lease from currentLease, and isLeaseCurrent
 * rejects that lease once signOut bumps generation or the account id changes. startRefresh
 * launches refreshAccount on scope and numbers it with version, so only the latest refresh writes
 * state. runWithLease keeps pendingCount, which drives the saving flag.
 */
package app.canvas

import app.coroutine2.CoroutineScopeHolder
import java.net.HttpURLConnection
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class AccountSessionManager(
    internal val scope: CoroutineScopeHolder,
    private val currentAccountId: () -> String?,
    internal val sessionCache: Function1<*, *>,
    private val clearSession: () -> Unit,
    internal val workspaceCache: WorkspaceCache,
    private val saveSnapshot: (WorkspaceSnapshot) -> Unit,
    private val clearWorkspace: () -> Unit,
    private val fetchSnapshot: suspend () -> WorkspaceSnapshot,
    private val clearUser: () -> Unit
) {
    @JvmField val state = da.h0_2(CanvasUiState())
    /**
     * The same object as state; every write here replaces the whole CanvasUiState through this
     * view.
     */
    @Suppress("UNCHECKED_CAST") internal val uiState = state as MutableStateFlow<CanvasUiState>
    @JvmField val generation = AtomicLong(0)
    @JvmField var version: Long = 0
    @JvmField var refreshJob: Job? = null
    @JvmField var restoreJob: Job? = null
    @JvmField var loginJob: Job? = null
    /** Bumped by each sign-in attempt and its cancel: a login result of an older attempt is dropped. */
    @JvmField val attemptCounter = AtomicLong(0)
    /**
     * Counts busy runWithLease calls still running; saving is true while it is above zero.
     */
    @JvmField var pendingCount = 0
    @Volatile @JvmField var closed = false

    @JvmName("runWithLease") // the unmangled name the Java continuations call
    suspend fun <T> runWithLease(
        affectsBusy: Boolean,
        refreshAfter: Boolean,
        block: suspend (AccountId) -> T
    ): Result<T> {
        // With no lease, block never runs and the caller gets a failure.
        val lease = currentLease() ?: return Result.failure(IllegalStateException("请先登录。"))
        if (affectsBusy) {
            pendingCount++
            uiState.value = uiState.value.copy(saving = true, error = null)
        }
        try {
            val value = block(lease)
            if (!isLeaseCurrent(lease)) throw CancellationException("Account changed while the operation was running")
            // A refresh starts only while the state already shows loading, and it replaces the
            // refresh that is running.
            if (refreshAfter && uiState.value.loading) startRefresh()
            if (!isLeaseCurrent(lease)) throw CancellationException("Account changed during workspace refresh")
            return Result.success(value)
        } catch (exception: CancellationException) {
            // Rethrown so that a cancellation never becomes a Result.failure.
            throw exception
        } catch (exception: Exception) {
            if (!isLeaseCurrent(lease)) throw CancellationException("Account changed while the operation was running")
            return Result.failure(exception)
        } finally {
            // Skipped for a stale lease because signOut has already reset pendingCount to 0.
            // Example: two busy calls raise it to 2. The first to finish leaves 1 with saving
            // still true, and the second leaves 0 with saving false.
            if (affectsBusy && isLeaseCurrent(lease)) {
                pendingCount--
                uiState.value = uiState.value.copy(saving = pendingCount > 0)
            }
        }
    }

    /** The stored session token (null when signed out). */
    fun getToken(): String? = currentAccountId()

    fun currentLease(): AccountId? {
        val accountId = currentAccountId() ?: return null
        if (closed || uiState.value.sessionPhase != AuthState.Authenticated) return null
        return AccountId(generation.get(), accountId, generation)
    }

    // A lease stays valid only while neither the generation nor the signed-in account has changed.
    fun isLeaseCurrent(lease: AccountId): Boolean {
        return !closed && generation.get() == lease.generation && currentAccountId() == lease.id
    }

    fun startRefresh() {
        val lease = currentLease() ?: return
        refreshJob?.cancel()
        // The bumped number marks any older refresh as outdated even if it finishes despite the
        // cancel. With refresh 3 running, this call makes version 4, and refresh 3 then fails its
        // 3 != 4 check.
        val refreshVersion = ++version
        uiState.value = uiState.value.copy(syncStatus = ProjectSyncStatus.Refreshing, loading = true, error = null)

        refreshJob = scope.launch { refreshAccount(lease, refreshVersion) }
    }

    @JvmName("refreshAccount") // the unmangled name the Java continuation calls
    internal suspend fun refreshAccount(lease: AccountId, refreshVersion: Long) {
        try {
            val snapshot = fetchSnapshot()
            // Results of an outdated refresh or of another account are dropped.
            if (!isLeaseCurrent(lease) || refreshVersion != version) return

            saveSnapshot(snapshot)

            // Built fresh rather than copied, so fields not passed take CanvasUiState defaults;
            // saving still counts operations in flight.
            uiState.value = CanvasUiState(
                sessionPhase = AuthState.Authenticated,
                syncStatus = ProjectSyncStatus.Current,
                loading = false,
                saving = pendingCount > 0,
                user = snapshot.user,
                teams = snapshot.teams,
                projects = snapshot.projects
            )
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            if (!isLeaseCurrent(lease) || refreshVersion != version) return

            if (exception is PathException && exception.code == HttpURLConnection.HTTP_UNAUTHORIZED) {
                signOut(exception.message ?: "登录已过期，请重新登录。")
                return
            }

            // Other failures keep the shown data: Cached if a user was loaded earlier, else
            // Unavailable. A fallback message is used when the exception's own message is null or
            // blank.
            uiState.value = uiState.value.copy(
                syncStatus = if (uiState.value.user != null) {
                    ProjectSyncStatus.Cached
                } else {
                    ProjectSyncStatus.Unavailable
                },
                loading = false,
                error = exception.message?.takeUnless { it.isBlank() } ?: "暂时无法连接，请稍后重试。"
            )
        }
    }

    // Restores the stored session: the cached snapshot first, then a refresh from the server.
    suspend fun restore(lease: AccountId, seq: Long) = refreshIfCurrent(lease, seq)

    fun signOut(message: String?) {
        // Bumping generation first makes every outstanding lease stale, so running work discards
        // its result and skips the pendingCount decrement before the stored data is cleared.
        generation.incrementAndGet()
        version++
        refreshJob?.cancel()
        loginJob?.cancel()
        pendingCount = 0

        clearSession()
        clearWorkspace()
        clearUser()

        uiState.value = CanvasUiState(
            sessionPhase = AuthState.SignedOut,
            syncStatus = ProjectSyncStatus.Unavailable,
            loading = false
        ).copy(error = message)
    }
}
