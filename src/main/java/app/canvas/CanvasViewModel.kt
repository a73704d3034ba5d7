/*
 * Holds the canvas workspace UI state, restores a stored session when built, and sends workspace
 * API calls through the session controller. Calls go through runSession, which passes the
 * ApiClient to a block under the controller's runWithLease. Successful changes rewrite the project
 * list through updateState, which also saves a WorkspaceSnapshot when a user is known. The
 * controller's uiState, generation, version and jobs are shared state: init bumps version and
 * starts a restore, and onCleared marks the controller closed, bumps both counters and cancels its
 * jobs. Thumbnails sit in an access-ordered map keyed by attachment and lease id, emptied through
 * the controller's clearUser hook.
 */
package app.canvas

import android.app.Application
import android.graphics.Bitmap
import app.coroutine2.CoroutineScopeHolder
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import java.time.Instant
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Upper bound for bitmapCache; when a 33rd thumbnail is put, loadThumbnail drops the least
 * recently accessed one.
 */
const val CACHE_MAX_ENTRIES = 32

class CanvasViewModel(application: Application) : androidx.lifecycle.a_2(application) {
    /**
     * The token getter, save and clear from this store go to both ApiClient and the controller, so
     * they all work on the same stored session.
     */
    private val tokenStore = EncryptedSessionStore(application)
    @JvmField val snapshotStore = WorkspaceCache(application)
    /**
     * The loader is built on the first call to lazyRepository.value, under synchronized lazy init,
     * so concurrent first calls share one instance.
     */
    @JvmField val lazyRepository = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ThumbnailLoader(application) }
    /**
     * The token is passed as a lambda, so each time ApiClient invokes it, it reads the value
     * stored at that moment, not one captured here.
     */
    private val workspaceRepo = ApiClient({ tokenStore.getSessionToken() }, ja.s_2())
    @JvmField val stateScope = ChromeLoginLauncher(CoroutineScopeHolder(viewModelScope.coroutineContext))
    /**
     * The final true makes the map access-ordered: each get or put moves that entry to the end, so
     * entries.first() is the least recently used.
     */
    @JvmField val bitmapCache = LinkedHashMap<String, Bitmap>(CACHE_MAX_ENTRIES, 0.75f, true)
    /**
     * clearThumbnailCaches is passed as clearUser, so when the controller drops the user,
     * bitmapCache is emptied too.
     */
    @JvmField val sessionController = AccountSessionManager(
        scope = CoroutineScopeHolder(viewModelScope.coroutineContext),
        currentAccountId = tokenStore::getSessionToken,
        sessionCache = tokenStore::save,
        clearSession = tokenStore::clear,
        workspaceCache = snapshotStore,
        saveSnapshot = snapshotStore::saveSnapshot,
        clearWorkspace = snapshotStore::clear,
        fetchSnapshot = workspaceRepo::workspace,
        clearUser = ::clearThumbnailCaches,
    )
    /**
     * The controller owns this flow.
     */
    private val _state = sessionController.uiState
    @JvmField val pendingFlow = da.h0_2(null)

    init {
        // Runs once per instance and only while the controller is open. With no stored token, the
        // UI starts signed out with sync unavailable. Otherwise the restore is launched in
        // viewModelScope, so it ends with this view model.
        if (!sessionController.closed) {
            val initialToken = tokenStore.getSessionToken()
            if (initialToken == null) {
                _state.value = CanvasUiState(AuthState.SignedOut, ProjectSyncStatus.Unavailable, false)
            } else {
                val identity = sessionController.generation.get()
                val invalidationToken = sessionController.generation
                // The AccountId gets both the generation value read now and the live counter
                // itself.
                val workspaceContact = AccountId(identity, initialToken, invalidationToken)
                // Version is bumped before launching, so the restore carries the new number: for
                // example, version 0 becomes 1, and restore runs with 1.
                val seq = sessionController.version + 1
                sessionController.version = seq

                // The job is kept on the controller so that onCleared can cancel it.
                sessionController.restoreJob =
                    viewModelScope.launch {
                        sessionController.restore(workspaceContact, seq)
                    }
            }
        }
    }

    override fun onCleared() {
        // This runs before the closed check, so it happens on every clear; the steps below run
        // only once.
        stateScope.dispatchLaunch()
        val session = sessionController
        if (session.closed) return
        session.closed = true
        // After this, generation and version no longer match the values init gave the restore.
        // Both jobs are then cancelled and pendingCount is reset to zero.
        session.generation.incrementAndGet()
        session.version += 1
        session.restoreJob?.cancel()
        session.refreshJob?.cancel()
        session.pendingCount = 0
    }

    /**
     * runWithLease gets both flags, which default to false, and a wrapper that calls block with
     * workspaceRepo; its Result is returned as is.
     */
    @JvmName("runSession") // the unmangled name the Java continuation (EditorStateContinuation) calls
    internal suspend fun <T> runSession(
        requiresToken: Boolean = false,
        requiresActiveTeam: Boolean = false,
        block: suspend (ApiClient) -> T,
    ): Result<T> = sessionController.runWithLease(requiresToken, requiresActiveTeam) { block(workspaceRepo) }

    /**
     * Read-only view for observers; only this class and the controller write through _state.
     */
    val snapshot = _state.asStateFlow()
    val pendingLink = pendingFlow.asStateFlow()

    private fun clearThumbnailCaches() {
        // Every access to bitmapCache locks on the map itself, because this hook and loadThumbnail
        // may run on different threads.
        synchronized(bitmapCache) {
            bitmapCache.clear()
        }
    }

    // 缓存键包含会话令牌；会话失效后不再返回已加载的位图。
    suspend fun loadThumbnail(attachmentKey: String): Bitmap? {
        // Without a lease, the result is null, and neither the cache nor the loader is touched.
        val lease = sessionController.currentLease() ?: return null
        val key = ProjectUtils.thumbnailCacheKey(attachmentKey, lease.id)

        // A cache hit is returned only if the lease is still current; otherwise the result is null
        // and the entry stays in the map.
        synchronized(bitmapCache) { bitmapCache[key] }?.let { cached ->
            return cached.takeIf { sessionController.isLeaseCurrent(lease) }
        }
        // The load runs on the IO dispatcher outside the lock. Two calls for the same key can both
        // load, and the later put replaces the earlier one.
        val loaded = withContext(Dispatchers.IO) {
            lazyRepository.value.load(attachmentKey, lease)
        }
        // The lease is checked again after the suspend, since the session may have changed while
        // loading; a result from an outdated lease is neither cached nor returned.
        if (loaded == null || !sessionController.isLeaseCurrent(lease)) return null
        synchronized(bitmapCache) {
            bitmapCache[key] = loaded
            // 按访问顺序淘汰最久未使用的条目
            while (bitmapCache.size > CACHE_MAX_ENTRIES) {
                // Each pass drops the least recently accessed entry; with one put at a time, a
                // single removal brings the size back to 32.
                bitmapCache.remove(bitmapCache.entries.first().key)
            }
        }
        return loaded
    }

    @JvmName("createCanvas") // the unmangled name the Java continuations call
    suspend fun createCanvas(): Result<CanvasProject> {
        // The first team that allows creating projects is used; with none, this fails before any
        // session or network call.
        val team = _state.value.teams.firstOrNull { canvasTeam ->
            canvasTeam.canCreateProjects
        } ?: return Result.failure(IllegalStateException("当前工作区不能创建画布。"))
        val teamId = team.id
        // On success, the new project goes to the front of the list, with any entry of the same id
        // removed; on failure, applyError shows the message.
        return runSession(requiresToken = true, requiresActiveTeam = true) { api ->
            api.createCanvas(teamId)
        }.onSuccess { created ->
            updateState { projects -> listOf(created) + projects.filterNot { it.projectId == created.projectId } }
        }.onFailure { error ->
            applyError(error)
        }
    }

    @JvmName("createNote") // the unmangled name the Java continuations call
    suspend fun createNote(): Result<CanvasProject> {
        // Same flow as createCanvas; only the API call and the failure text differ.
        val team = _state.value.teams.firstOrNull { canvasTeam ->
            canvasTeam.canCreateProjects
        } ?: return Result.failure(IllegalStateException("当前工作区不能创建笔记。"))
        val teamId = team.id
        return runSession(requiresToken = true, requiresActiveTeam = true) { api ->
            api.createNote(teamId)
        }.onSuccess { created ->
            updateState { projects -> listOf(created) + projects.filterNot { it.projectId == created.projectId } }
        }.onFailure { error ->
            applyError(error)
        }
    }

    @JvmName("createNoteFromContent") // the unmangled name the Java continuations call
    suspend fun createNoteFromContent(shared: IncomingShare): Result<CanvasProject> {
        val team = _state.value.teams.firstOrNull { canvasTeam ->
            canvasTeam.canCreateProjects
        } ?: return Result.failure(IllegalStateException("当前工作区不能创建笔记。"))
        val teamId = team.id
        val now = Instant.now().toString()
        // 取第一行非空文本作为标题，去掉 Markdown 前缀符号
        val body = shared.text
            .lineSequence()
            .map { it.trim().trim('#', '-', '*', '>', ' ') }
            .firstOrNull { it.isNotEmpty() }
            .orEmpty()
            .let { if (it.length <= 40) it else it.take(39) + "…" }
            .ifBlank { if (shared.imagePaths.isNotEmpty()) "图片笔记" else "Untitled" }
        // body holds the title built above. For example, "\n## Weekly plan" gives "Weekly plan",
        // and a 50-character first line becomes its first 39 characters plus "…". Text with no
        // non-blank line gives the image fallback if images are attached, else "Untitled". The
        // full shared text, a random UUID and now twice are passed as well.
        val draft = NoteDraft(
            UUID.randomUUID().toString(),
            body,
            shared.text,
            now,
            now,
        )
        // Unlike the other create calls, a failure here is returned without going through
        // applyError.
        return runSession(requiresToken = true, requiresActiveTeam = true) { api ->
            api.createNote(teamId, draft)
        }.onSuccess { created ->
            updateState { projects -> listOf(created) + projects.filterNot { it.projectId == created.projectId } }
        }
    }

    @JvmName("renameWorkspace") // the unmangled name the Java continuations call
    suspend fun renameWorkspace(project: CanvasProject, name: String): Result<CanvasProject> {
        // Names are trimmed and cut to 120 characters. A blank or unchanged name succeeds with the
        // given project and makes no call; for example, "  Plan  " on a project named "Plan"
        // returns it as is.
        val normalizedName = name.trim().take(120)
        if (normalizedName.isEmpty()) return Result.success(project)
        if (normalizedName == project.name) return Result.success(project)
        // Only name and updatedAt come from the reply, and the entry with the same id is replaced
        // in place, so list order is kept.
        return runSession(requiresActiveTeam = true) { api ->
            api.renameWorkspace(project, normalizedName)
        }.map { renamed ->
            project.copy(
                name = renamed.name,
                updatedAt = renamed.updatedAt,
            )
        }.onSuccess { updated ->
            updateState { projects ->
                projects.map { listItem ->
                    if (listItem.projectId == project.projectId) updated else listItem
                }
            }
        }
    }

    @JvmName("setWorkspaceEnabled") // the unmangled name the Java continuations call
    suspend fun setWorkspaceEnabled(project: CanvasProject, enabled: Boolean): Result<CanvasProject> {
        return runSession(requiresActiveTeam = true) { api ->
            api.setWorkspaceEnabled(project, enabled)
        }.map {
            // The reply value is ignored; isFavorite is set locally from enabled.
            project.copy(isFavorite = enabled)
        }.onSuccess { updated ->
            updateState { projects ->
                projects.map { listItem ->
                    if (listItem.projectId == project.projectId) updated else listItem
                }
            }
        }
    }

    @JvmName("openWorkspace") // the unmangled name the Java continuations call
    suspend fun openWorkspace(project: CanvasProject): Result<Unit> {
        return runSession(requiresActiveTeam = true) { api ->
            api.openWorkspace(project)
        }.onSuccess {
            // Deleting takes the project out of the list.
            updateState { projects -> projects.filterNot { it.projectId == project.projectId } }
        }
    }

    @JvmName("updateWorkspace") // the unmangled name the Java continuations call
    suspend fun updateWorkspace(incoming: CanvasProject): Result<CanvasProject> {
        // The server's version moves to the front of the list, replacing any entry with the same
        // id.
        return runSession(requiresActiveTeam = true) { api ->
            api.updateWorkspace(incoming)
        }.onSuccess { current ->
            updateState { projects -> listOf(current) + projects.filterNot { it.projectId == current.projectId } }
        }
    }

    // 先按 id 命中当前列表，缺失时再补拉一次。
    @JvmName("ensureWorkspace") // the unmangled name the Java continuations call
    suspend fun ensureWorkspace(link: ProjectLink): Result<CanvasProject> {
        // A hit returns the list entry with no session or network call. On a miss, the fetched
        // project is returned but not added to the list.
        _state.value.projects.firstOrNull { listItem ->
            listItem.projectId == link.projectId
        }?.let { return Result.success(it) }
        return runSession { api ->
            api.ensureWorkspace(link)
        }
    }

    /**
     * State is read once: the new projects and the saved snapshot's user and teams all come from
     * that read, and nothing is saved while user is null.
     */
    private fun updateState(transform: (List<CanvasProject>) -> List<CanvasProject>) {
        val value = _state.value
        val orderedProjects = transform(value.projects)
        _state.value = value.copy(projects = orderedProjects)
        val user = value.user
        if (user != null) {
            snapshotStore.saveSnapshot(WorkspaceSnapshot(user, value.teams, orderedProjects))
        }
    }

    /**
     * A null or blank message falls back to the generic text; for example, an exception with
     * message " " shows the fallback.
     */
    private fun applyError(throwable: Throwable) {
        val current = _state.value
        _state.value = current.copy(
            error = throwable.message?.ifBlank { null } ?: "暂时无法完成操作，请稍后重试。",
        )
    }
}
