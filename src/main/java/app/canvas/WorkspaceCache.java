/*
 * Keeps one workspace snapshot (user, teams and projects) as a single JSON string under one
 * SharedPreferences key. saveSnapshot overwrites it, load parses it back with defaults for missing
 * fields, and clear deletes it. Writes use apply, so they go to disk asynchronously.
 */
package app.canvas;

import android.app.Application;
import android.content.SharedPreferences;


import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class WorkspaceCache {
    /**
     * load reads only this key, so data saved under any other key is ignored.
     */
    private static final String SNAPSHOT_KEY = "workspace_snapshot_v1";
    public final SharedPreferences prefs;

    public WorkspaceCache(Application context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Mode 0 is Context.MODE_PRIVATE.
        this.prefs = context.getSharedPreferences("canvas_workspace_cache", 0);
    }

    /**
     * Each JSONObject.put returns the same object, so withUser and withTeams are both the root. A
     * null field value removes its key under org.json's put, and load then treats a missing
     * avatarUrl or thumbnailUrl as null. A JSONException is rethrown unchecked through
     * sneakyThrow.
     */
    public final void saveSnapshot(WorkspaceSnapshot snapshot) {
        try {
            Intrinsics.checkNotNullParameter(snapshot, "snapshot");
            SharedPreferences.Editor editor = this.prefs.edit();
            JSONObject root = new JSONObject();
            CanvasUser user = snapshot.user;
            JSONObject withUser = root.put("user", new JSONObject().put("id", user.id).put("displayName", user.displayName).put("email", user.email).put("avatarUrl", user.avatarUrl));
            JSONArray teams = new JSONArray();
            Iterator it = snapshot.teams.iterator();
            while (it.hasNext()) {
                SnapshotTeam snapshotTeam = (SnapshotTeam) it.next();
                teams.put(new JSONObject().put("id", snapshotTeam.id).put("name", snapshotTeam.name).put("canCreateProjects", snapshotTeam.canCreateProjects));
            }
            JSONObject withTeams = withUser.put("teams", teams);
            JSONArray projects = new JSONArray();
            Iterator it2 = snapshot.projects.iterator();
            while (it2.hasNext()) {
                CanvasProject canvasProject = (CanvasProject) it2.next();
                // The project id is written under "id", the key that load reads it from.
                projects.put(new JSONObject().put("id", canvasProject.projectId).put("name", canvasProject.name).put("canvasType", canvasProject.canvasType).put("description", canvasProject.description).put("updatedAt", canvasProject.updatedAt).put("thumbnailUrl", canvasProject.thumbnailUrl).put("isFavorite", canvasProject.isFavorite));
            }
            String json = withTeams.put("projects", projects).toString();
            Intrinsics.checkNotNullExpressionValue(json, "toString(...)");
            editor.putString(SNAPSHOT_KEY, json).apply();
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * The stored snapshot, or null when none is stored or it cannot be read back (no user id, or a
     * team or project without an id): a partial snapshot is never returned.
     */
    public final WorkspaceSnapshot load() {
        String json = this.prefs.getString(SNAPSHOT_KEY, null);
        if (json == null) {
            return null;
        }
        try {
            JSONObject root = new JSONObject(json);
            JSONObject user = root.getJSONObject("user");
            // A missing, null, empty or whitespace-only avatar URL becomes null, so callers never
            // see a blank string.
            String avatarUrl = user.isNull("avatarUrl") || user.optString("avatarUrl").trim().isEmpty() ? null : user.optString("avatarUrl");
            // A missing displayName falls back to "Canvas", and a missing email to the empty
            // string from optString.
            CanvasUser canvasUser = new CanvasUser(user.getString("id"), user.optString("displayName", "Canvas"), user.optString("email"), avatarUrl);
            JSONArray teamsArray = root.optJSONArray("teams");
            java.util.ArrayList<SnapshotTeam> teams = new java.util.ArrayList<>();
            // A missing teams array gives an empty list rather than a failure; the projects loop
            // below works the same way.
            for (int i = 0; teamsArray != null && i < teamsArray.length(); i++) {
                JSONObject team = teamsArray.getJSONObject(i);
                teams.add(new SnapshotTeam(team.getString("id"), team.optString("name", "Workspace"), team.optBoolean("canCreateProjects")));
            }
            JSONArray projectsArray = root.optJSONArray("projects");
            java.util.ArrayList<CanvasProject> projects = new java.util.ArrayList<>();
            for (int i = 0; projectsArray != null && i < projectsArray.length(); i++) {
                JSONObject project = projectsArray.getJSONObject(i);
                String thumbnailUrl = project.isNull("thumbnailUrl") || project.optString("thumbnailUrl").trim().isEmpty() ? null : project.optString("thumbnailUrl");
                // Missing project fields default to "Untitled", "general-2d", empty strings and
                // not favorite; only the id is required.
                projects.add(new CanvasProject(project.getString("id"), project.optString("name", "Untitled"), project.optString("canvasType", "general-2d"),
                        project.optString("description"), project.optString("updatedAt"), thumbnailUrl, project.optBoolean("isFavorite", false)));
            }
            return new WorkspaceSnapshot(canvasUser, teams, projects);
        } catch (JSONException e) {
            return null;
        }
    }

    public final void clear() {
        // Removes only the snapshot key from the preferences file.
        this.prefs.edit().remove(SNAPSHOT_KEY).apply();
    }

    // Rethrows a checked exception without declaring it on the caller's signature.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so the original exception is thrown as is. The
        // RuntimeException return type lets callers write it after throw.
        throw (T) thrown;
    }
}
