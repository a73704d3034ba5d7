// Stand-in backend (stubs/server): projects on api.service.example - list, create, read, rename,
// delete, duplicate and favourites (/api/projects...); documents go to DocumentHandler. A user sees
// the projects of the teams they are a member of.
package server;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class ProjectsHandler extends HttpIo.Route {
    static final String PREFIX = "/api/projects";
    static final int MAX_NAME_LENGTH = 120;

    ProjectsHandler(BackendState state) {
        super(state);
    }

    static JSONObject projectJson(BackendState.Project project, boolean favourite) throws JSONException {
        JSONObject json = new JSONObject()
                .put("id", project.id)
                .put("teamId", project.teamId)
                .put("name", project.name)
                .put("canvasType", project.canvasType)
                .put("description", project.description)
                .put("visibility", project.visibility)
                .put("status", project.status)
                .put("createdAt", project.createdAt)
                .put("updatedAt", project.updatedAt)
                .put("isFavorite", favourite);
        if (project.thumbnailUrl != null) {
            json.put("thumbnailUrl", project.thumbnailUrl);
        }
        return json;
    }

    @Override
    void serve(HttpExchange exchange) throws IOException {
        BackendState.User user = HttpIo.requireUser(exchange, state);
        String rest = exchange.getRequestURI().getPath().substring(PREFIX.length());
        String method = exchange.getRequestMethod();
        try {
            if (rest.isEmpty() || rest.equals("/")) {
                HttpIo.requireMethod(exchange, "GET", "POST");
                if (method.equals("GET")) {
                    list(exchange, user);
                } else {
                    create(exchange, user);
                }
                return;
            }
            if (!rest.startsWith("/")) {
                throw new HttpIo.HttpError(404, "not found");
            }
            String[] parts = rest.substring(1).split("/", -1);
            BackendState.Project project = state.projectFor(user.id, parts[0]);
            if (project == null || parts.length > 2) {
                throw new HttpIo.HttpError(404, "project not found");
            }
            String action = parts.length == 2 ? parts[1] : "";
            switch (action) {
                case "":
                    HttpIo.requireMethod(exchange, "GET", "PATCH", "DELETE");
                    if (method.equals("GET")) {
                        sendProject(exchange, 200, user, project);
                    } else if (method.equals("PATCH")) {
                        rename(exchange, user, project);
                    } else {
                        state.deleteProject(project.id);
                        HttpIo.sendData(exchange, 200, new JSONObject().put("id", project.id).put("deleted", true));
                    }
                    return;
                case "favorite":
                    HttpIo.requireMethod(exchange, "POST", "DELETE");
                    state.setFavourite(user.id, project.id, method.equals("POST"));
                    HttpIo.sendData(exchange, 200, new JSONObject().put("projectId", project.id)
                            .put("isFavorite", method.equals("POST")));
                    return;
                case "duplicate":
                    HttpIo.requireMethod(exchange, "POST");
                    requireCanCreate(user, project.teamId);
                    sendProject(exchange, 201, user, state.duplicateProject(project.id, project.name + " (copy)"));
                    return;
                case "document":
                    DocumentHandler.serve(exchange, state, project);
                    return;
                default:
                    throw new HttpIo.HttpError(404, "not found");
            }
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    private void sendProject(HttpExchange exchange, int status, BackendState.User user, BackendState.Project project)
            throws IOException, JSONException {
        HttpIo.sendData(exchange, status, projectJson(project, state.favourites(user.id).contains(project.id)));
    }

    // GET /api/projects?view=all&limit=N: the projects of the user's teams, last updated first.
    private void list(HttpExchange exchange, BackendState.User user) throws IOException, JSONException {
        Map<String, String> query = HttpIo.query(exchange);
        String view = query.getOrDefault("view", "all");
        if (!view.equals("all")) {
            throw new HttpIo.HttpError(400, "unsupported view " + view);
        }
        int limit;
        try {
            limit = Integer.parseInt(query.getOrDefault("limit", "100"));
        } catch (NumberFormatException e) {
            throw new HttpIo.HttpError(400, "invalid limit");
        }
        List<BackendState.Project> visible = new ArrayList<>();
        for (BackendState.Project project : state.projects()) {
            if (state.projectFor(user.id, project.id) != null) {
                visible.add(project);
            }
        }
        visible.sort(Comparator.comparing((BackendState.Project project) -> project.updatedAt).reversed());
        Set<String> favourites = state.favourites(user.id);
        JSONArray data = new JSONArray();
        for (int i = 0; i < visible.size() && i < limit; i++) {
            data.put(projectJson(visible.get(i), favourites.contains(visible.get(i).id)));
        }
        HttpIo.sendData(exchange, 200, data);
    }

    private void requireCanCreate(BackendState.User user, String teamId) {
        BackendState.Team team = state.team(teamId);
        if (team == null || !team.members.contains(user.id)) {
            throw new HttpIo.HttpError(403, "no access to team " + teamId);
        }
        if (!team.canCreateProjects) {
            throw new HttpIo.HttpError(403, "this team cannot create projects");
        }
    }

    // POST /api/projects {name, teamId, canvasType, description, visibility, status}
    private void create(HttpExchange exchange, BackendState.User user) throws IOException, JSONException {
        JSONObject body = HttpIo.readJson(exchange);
        String teamId = body.optString("teamId");
        if (teamId.isEmpty()) {
            throw new HttpIo.HttpError(400, "teamId is required");
        }
        requireCanCreate(user, teamId);
        String name = body.optString("name").trim();
        BackendState.Project project = state.addProject(null, teamId, name.isEmpty() ? "Untitled" : name,
                body.optString("canvasType", "general-2d"));
        project.description = body.optString("description", "");
        project.visibility = body.optString("visibility", "team");
        project.status = body.optString("status", "draft");
        sendProject(exchange, 201, user, state.putProject(project));
    }

    // PATCH /api/projects/{id} {name}
    private void rename(HttpExchange exchange, BackendState.User user, BackendState.Project project)
            throws IOException, JSONException {
        JSONObject body = HttpIo.readJson(exchange);
        String name = body.optString("name").trim();
        if (name.isEmpty() || name.length() > MAX_NAME_LENGTH) {
            throw new HttpIo.HttpError(400, "name must be 1 to " + MAX_NAME_LENGTH + " characters");
        }
        project.name = name;
        project.updatedAt = state.now();
        sendProject(exchange, 200, user, state.putProject(project));
    }
}
