/*
 * Extension functions on ApiClient. Each builds one request object and suspends in onIo until the
 * request finishes on the IO dispatcher, then casts the result to the type it expects. workspace
 * reads the token once and makes its three requests one after another, so a failure in any of them
 * ends the call before a snapshot is built. parseUser and parseTeam turn that JSON into records.
 * parseUser falls back from displayName to display_name and then to a fixed name. parseTeam gives
 * a missing name a fixed default.
 */
package app.canvas

import app.tasks.TaskContinuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import org.json.JSONArray
import org.json.JSONObject

// The ApiClient's suspend calls. Each request runs on the IO dispatcher through the request
// lambda the build made of it (ProjectApiCall by label, TaskContinuation by stage,
// SetFavoriteCoroutine); failures arrive as PathException with the server's message.

// withContext(Dispatchers.IO); the requests cast their receiver scope to aa.w_2.
@Suppress("UNCHECKED_CAST")
private suspend fun <T> ApiClient.onIo(request: Any): T =
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> aa.z_2.D(ha.d_2.h, request, continuation) } as T

/** The signed-in user, their teams and the projects (GET /api/me, /api/teams, /api/projects). */
suspend fun ApiClient.workspace(): WorkspaceSnapshot {
    // Read once, so the three requests share the same token; a null token is passed on to the
    // requests as it is.
    val token = tokenProvider.invoke() as String?
    val me: JSONObject = onIo(ProjectApiCall(this, token, null, 7))
    val teams: JSONArray = onIo(ProjectApiCall(this, token, null, 6))
    val projects: JSONArray = onIo(ProjectApiCall(this, token, null, 5))
    // The user is read from a nested "user" object when there is one, and from the object itself
    // otherwise. Teams and projects keep the server's array order, and an empty array gives an
    // empty list.
    return WorkspaceSnapshot(
        parseUser(me.optJSONObject("user") ?: me),
        (0 until teams.length()).map { parseTeam(teams.getJSONObject(it)) },
        (0 until projects.length()).map { ApiClient.parseCanvas(projects.getJSONObject(it)) },
    )
}

/** GET /api/me's user: id is required; a blank avatar counts as none. */
fun parseUser(json: JSONObject): CanvasUser = CanvasUser(
    json.getString("id"),
    json.optString("displayName", json.optString("display_name", "Canvas")),
    json.optString("email"),
    optStringAny(json, "avatarUrl", "avatar_url"),
)

/** A team of GET /api/teams: id is required. */
fun parseTeam(json: JSONObject): SnapshotTeam = SnapshotTeam(
    json.getString("id"),
    json.optString("name", "Workspace"),
    optBooleanAny(json, "canCreateProjects", "can_create_projects"),
)

/** POST /api/projects: an empty canvas in the team. */
suspend fun ApiClient.createCanvas(teamId: String): CanvasProject = onIo(ProjectApiCall(null, this, teamId))

/** POST /api/projects then PUT its note document; without a draft an empty note. */
suspend fun ApiClient.createNote(teamId: String, draft: NoteDraft? = null): CanvasProject =
    onIo(TaskContinuation(draft, this, teamId, null, 2))

/** PATCH /api/projects/{id} with the new name. */
suspend fun ApiClient.renameWorkspace(project: CanvasProject, name: String): CanvasProject =
    onIo(TaskContinuation(name, this, project.projectId, null, 4))

/** POST (favourite) or DELETE (not) /api/projects/{id}/favorite. */
suspend fun ApiClient.setWorkspaceEnabled(project: CanvasProject, enabled: Boolean) {
    // The request's result is ignored; only completion, or a failure thrown to the caller,
    // matters.
    onIo<Any?>(SetFavoriteCoroutine(this, project.projectId, enabled, null))
}

/** DELETE /api/projects/{id}. */
suspend fun ApiClient.openWorkspace(project: CanvasProject) {
    // Returns nothing; a failure is thrown to the caller, as with setWorkspaceEnabled.
    onIo<Any?>(ProjectApiCall(this, project.projectId, null, 1))
}

/** POST /api/projects/{id}/duplicate: the copy. */
suspend fun ApiClient.updateWorkspace(project: CanvasProject): CanvasProject =
    onIo(ProjectApiCall(this, project.projectId, null, 2))

/** GET /api/projects/{id}: the linked project. */
suspend fun ApiClient.ensureWorkspace(link: ProjectLink): CanvasProject =
    onIo(ProjectApiCall(this, link.projectId, null, 4))

/** The bytes at path (a thumbnail), or null when the request fails. */
suspend fun ApiClient.thumbnailBytes(path: String): ByteArray? = onIo(TaskContinuation(this, path, null, 3))
