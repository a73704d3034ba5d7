/*
 * Gives the home screen's state classes Kotlin functions with named, defaulted arguments that
 * forward to the Java construction and copy paths. The CanvasUiState factory first builds a state
 * through the constructor, passing 4 or 0 for loading. It then runs copy over that state with
 * syncStatus, loading, signingIn, saving, projects and error, so those six always end as given.
 */
package app.canvas

// The Kotlin data-class API of the home screen's state classes (CanvasUiState, CanvasProject are
// kept as the decompiled Java classes): named arguments with defaults for the Kotlin callers.

/**
 * Defaults as the Java mask constructor documents them: Restoring, Refreshing, loading, not
 * signing in, not saving, no user, no teams, no projects, no error.
 */
fun CanvasUiState(
    sessionPhase: AuthState = AuthState.Restoring,
    syncStatus: ProjectSyncStatus = ProjectSyncStatus.Refreshing,
    loading: Boolean = true,
    signingIn: Boolean = false,
    saving: Boolean = false,
    user: CanvasUser? = null,
    teams: List<SnapshotTeam> = emptyList(),
    projects: List<CanvasProject> = emptyList(),
    error: String? = null,
): CanvasUiState = CanvasUiState.copy(
    CanvasUiState(sessionPhase, syncStatus, saving, user, teams, projects, if (loading) 4 else 0),
    syncStatus, loading, signingIn, saving, projects, error, 0,
)

/**
 * Each omitted argument defaults to the receiver's current value, so copy(loading = false) changes
 * only loading. sessionPhase, user and teams cannot be changed through this function.
 */
fun CanvasUiState.copy(
    syncStatus: ProjectSyncStatus = this.syncStatus,
    loading: Boolean = this.loading,
    signingIn: Boolean = this.signingIn,
    saving: Boolean = this.saving,
    projects: List<CanvasProject> = this.projects,
    error: String? = this.error,
): CanvasUiState = CanvasUiState.copy(this, syncStatus, loading, signingIn, saving, projects, error, 0)

/**
 * Works the same way for a project: only name, updatedAt and isFavorite can be replaced, and every
 * other field carries over from the receiver.
 */
fun CanvasProject.copy(
    name: String = this.name,
    updatedAt: String = this.updatedAt,
    isFavorite: Boolean = this.isFavorite,
): CanvasProject = CanvasProject.`copy$default`(this, name, updatedAt, isFavorite, 0)
