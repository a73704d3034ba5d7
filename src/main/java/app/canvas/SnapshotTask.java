/*
 * Coroutine body with two variants, fixed at construction and copied by m into each new instance.
 * e builds a fresh task through m and calls its q with a9.q_2.a. Variant 0 calls delete on each
 * entry in the repository cache's directory while holding the cache's lock. Any other variant
 * reads the saved workspace JSON from preferences and builds a WorkspaceSnapshot. It returns null
 * if the key is missing or building the snapshot throws.
 */
package app.canvas;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.text.StringsKt;

public final class SnapshotTask extends g9.i implements p9.e_2 {
    public final int variant;
    public final CanvasViewModel store;

    public SnapshotTask(CanvasViewModel viewModel, e9.c_2 completion, int variant) {
        super(2, completion);
        this.variant = variant;
        this.store = viewModel;
    }

    @Override
    public final Object e(Object scope, Object completion) {
        int variant = this.variant;
        aa.w_2 coroutineScope = (aa.w_2) scope;
        e9.c_2 continuation = (e9.c_2) completion;
        switch (variant) {
            case 0:
                // Variant 0 ignores what q returns and returns a9.q_2.a; the default returns q's
                // value, which is the snapshot or null.
                SnapshotTask task = (SnapshotTask) m(continuation, coroutineScope);
                a9.q_2 result = a9.q_2.a;
                task.q(result);
                return result;
            default:
                return ((SnapshotTask) m(continuation, coroutineScope)).q(a9.q_2.a);
        }
    }

    @Override
    public final e9.c_2 m(e9.c_2 completion, Object scope) {
        switch (this.variant) {
            case 0:
                return new SnapshotTask(this.store, completion, 0);
            default:
                return new SnapshotTask(this.store, completion, 1);
        }
    }

    @Override
    public final Object q(Object result) {
        WorkspaceSnapshot snapshot;
        switch (this.variant) {
            case 0:
                ua.g_2.I(result);
                // Calling getValue on the lazy repository forces its creation if nothing has used
                // it yet.
                DiskCache cache = (DiskCache) ((kotlin.Lazy) this.store.lazyRepository).getValue();
                // Holding the cache's monitor stops this deletion from interleaving with any other
                // block synchronized on the same cache object.
                synchronized (cache) {
                    File[] files = cache.directory.listFiles();
                    // listFiles gives null for a missing or unreadable directory, and then nothing
                    // is deleted. Each delete's result is ignored, so a file that cannot be
                    // removed, or a non-empty subdirectory, stays without any error.
                    if (files != null) {
                        for (File file : files) {
                            file.delete();
                        }
                    }
                }
                return a9.q_2.a;
            default:
                ua.g_2.I(result);
                // A missing key gives null here and then a null snapshot, with no parsing.
                String json = this.store.snapshotStore.prefs.getString("workspace_snapshot_v1", null);
                Object parsed;
                if (json != null) {
                    try {
                        JSONObject root = new JSONObject(json);
                        // user and its id are required: getJSONObject and getString throw if they
                        // are missing, and the catch turns that into a null snapshot. teams and
                        // projects are optional and default to empty arrays.
                        JSONObject user = root.getJSONObject("user");
                        JSONArray teamsArray = root.optJSONArray("teams");
                        if (teamsArray == null) {
                            teamsArray = new JSONArray();
                        }
                        JSONArray projectsArray = root.optJSONArray("projects");
                        if (projectsArray == null) {
                            projectsArray = new JSONArray();
                        }
                        String userId = user.getString("id");
                        // displayName defaults to Canvas. email falls back to optString's default
                        // of an empty string.
                        String displayName = user.optString("displayName", "Canvas");
                        String email = user.optString("email");
                        // avatarUrl is null when the key is absent, holds JSON null, or its text
                        // is blank.
                        String avatarUrl = (user.has("avatarUrl") && !user.isNull("avatarUrl") && !StringsKt.isBlank(user.optString("avatarUrl"))) ? user.optString("avatarUrl") : null;
                        CanvasUser canvasUser = new CanvasUser(userId, displayName, email, avatarUrl);
                        v9.c_2 teamRange = v9.f_2.k(0, teamsArray.length());
                        int teamCount = b9.o_2.Y(teamRange);
                        ArrayList teamList = new ArrayList<>(teamCount);
                        Iterator teamIterator = teamRange.iterator();
                        while (((v9.d_2) teamIterator).h) {
                            // Teams are read by index from 0 up to the array length. An entry that
                            // is not an object, or has no id, throws and discards the whole
                            // snapshot, not only that team. name defaults to Workspace and
                            // canCreateProjects to false.
                            JSONObject team = teamsArray.getJSONObject(((v9.d_2) teamIterator).nextInt());
                            String teamId = team.getString("id");
                            String teamName = team.optString("name", "Workspace");
                            boolean canCreate = team.optBoolean("canCreateProjects");
                            teamList.add(new SnapshotTeam(teamId, teamName, canCreate));
                        }
                        v9.c_2 projectRange = v9.f_2.k(0, projectsArray.length());
                        int projectCount = b9.o_2.Y(projectRange);
                        ArrayList projectList = new ArrayList<>(projectCount);
                        Iterator projectIterator = projectRange.iterator();
                        while (((v9.d_2) projectIterator).h) {
                            // Each project needs an id. name defaults to Untitled and canvasType
                            // to general-2d. description and updatedAt default to empty strings
                            // and isFavorite to false, and thumbnailUrl follows the same null rule
                            // as avatarUrl.
                            JSONObject project = projectsArray.getJSONObject(((v9.d_2) projectIterator).nextInt());
                            String projectId = project.getString("id");
                            String projectName = project.optString("name", "Untitled");
                            String canvasType = project.optString("canvasType", "general-2d");
                            String description = project.optString("description");
                            String updatedAt = project.optString("updatedAt");
                            String thumbnailUrl = (project.has("thumbnailUrl") && !project.isNull("thumbnailUrl") && !StringsKt.isBlank(project.optString("thumbnailUrl"))) ? project.optString("thumbnailUrl") : null;
                            boolean isFavorite = project.optBoolean("isFavorite", false);
                            projectList.add(new CanvasProject(projectId, projectName, canvasType, description, updatedAt, thumbnailUrl, isFavorite));
                        }
                        parsed = new WorkspaceSnapshot(canvasUser, teamList, projectList);
                    } catch (Throwable error) {
                        // The catch takes any Throwable, not only JSON errors, so any failure
                        // while building ends with a null snapshot.
                        parsed = ua.g_2.m(error);
                    }
                    // A parsed value that is an a9.k_2 becomes null; otherwise it is the
                    // WorkspaceSnapshot built above.
                    snapshot = (WorkspaceSnapshot) (parsed instanceof a9.k_2 ? null : parsed);
                } else {
                    snapshot = null;
                }
                return snapshot;
        }
    }
}
