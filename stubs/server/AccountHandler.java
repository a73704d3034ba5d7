// Stand-in backend (stubs/server): the signed-in user and their teams on api.service.example
// (GET /api/me, GET /api/teams).
package server;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class AccountHandler extends HttpIo.Route {
    AccountHandler(BackendState state) {
        super(state);
    }

    static JSONObject userJson(BackendState.User user) throws JSONException {
        return new JSONObject()
                .put("id", user.id)
                .put("displayName", user.displayName)
                .put("email", user.email)
                .put("avatarUrl", user.avatarUrl == null ? JSONObject.NULL : user.avatarUrl);
    }

    static JSONObject teamJson(BackendState.Team team) throws JSONException {
        return new JSONObject()
                .put("id", team.id)
                .put("name", team.name)
                .put("canCreateProjects", team.canCreateProjects)
                .put("memberCount", team.members.size());
    }

    @Override
    void serve(HttpExchange exchange) throws IOException {
        HttpIo.requireMethod(exchange, "GET");
        BackendState.User user = HttpIo.requireUser(exchange, state);
        String path = exchange.getRequestURI().getPath();
        try {
            switch (path) {
                case "/api/me":
                    HttpIo.sendData(exchange, 200, userJson(user));
                    return;
                case "/api/teams":
                    JSONArray teams = new JSONArray();
                    for (BackendState.Team team : state.teamsOf(user.id)) {
                        teams.put(teamJson(team));
                    }
                    HttpIo.sendData(exchange, 200, teams);
                    return;
                default:
                    throw new HttpIo.HttpError(404, "not found");
            }
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }
}
