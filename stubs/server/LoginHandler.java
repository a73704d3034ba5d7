// Stand-in backend (stubs/server): the native login of api.canvas.example
// (POST /api/auth/native/login/{start|status|claim}) and the approval page at authorizationUrl
// (app.canvas.example/auth/native/approve), where a user approves a request.
package server;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

final class LoginHandler {
    static final String LOGIN_PREFIX = "/api/auth/native/login/";
    static final String APPROVE_PATH = "/auth/native/approve";
    static final String AUTHORIZATION_BASE = "https://app.canvas.example" + APPROVE_PATH + "?requestId=";

    private LoginHandler() {
    }

    // POST /api/auth/native/login/{step}: every reply is {"data":{...}}.
    static final class Api extends HttpIo.Route {
        Api(BackendState state) {
            super(state);
        }

        @Override
        void serve(HttpExchange exchange) throws IOException {
            HttpIo.requireMethod(exchange, "POST");
            int[] busy = state.takeLoginBusy();
            if (busy != null) {
                if (busy[1] >= 0) {
                    exchange.getResponseHeaders().set("Retry-After", Integer.toString(busy[1]));
                }
                HttpIo.sendError(exchange, busy[0], "service busy");
                return;
            }
            String step = exchange.getRequestURI().getPath().substring(LOGIN_PREFIX.length());
            JSONObject body = HttpIo.readJson(exchange);
            try {
                switch (step) {
                    case "start":
                        HttpIo.sendData(exchange, 200, start(body));
                        return;
                    case "status":
                        HttpIo.sendData(exchange, 200, status(exchange, body));
                        return;
                    case "claim":
                        HttpIo.sendData(exchange, 200, claim(exchange, body));
                        return;
                    default:
                        throw new HttpIo.HttpError(404, "unknown login step " + step);
                }
            } catch (JSONException e) {
                throw new IOException(e);
            }
        }

        private JSONObject start(JSONObject body) throws JSONException {
            if (body.optString("platform").isEmpty()) {
                throw new HttpIo.HttpError(400, "platform is required");
            }
            BackendState.LoginRequest request = state.startLogin();
            return new JSONObject()
                    .put("requestId", request.requestId)
                    .put("loginToken", request.loginToken)
                    .put("authorizationUrl", AUTHORIZATION_BASE + request.requestId)
                    .put("expiresAt", request.expiresAt.toString())
                    .put("pollIntervalMs", request.pollIntervalMs);
        }

        // The request named in the body, checked against the Bearer login token.
        private BackendState.LoginRequest request(HttpExchange exchange, JSONObject body) {
            BackendState.LoginRequest request = state.login(body.optString("requestId"));
            if (request == null) {
                throw new HttpIo.HttpError(404, "unknown login request");
            }
            if (!request.loginToken.equals(HttpIo.bearer(exchange))) {
                throw new HttpIo.HttpError(401, "unauthorized");
            }
            return request;
        }

        private JSONObject status(HttpExchange exchange, JSONObject body) throws JSONException {
            BackendState.LoginRequest request = request(exchange, body);
            return new JSONObject()
                    .put("requestId", request.requestId)
                    .put("state", request.state)
                    .put("expiresAt", request.expiresAt.toString())
                    .put("pollIntervalMs", request.pollIntervalMs);
        }

        private JSONObject claim(HttpExchange exchange, JSONObject body) throws JSONException {
            BackendState.LoginRequest request = request(exchange, body);
            String claimId = body.has("claimId") && !body.isNull("claimId") ? body.getString("claimId") : null;
            String sessionToken = state.claimLogin(request.requestId, claimId);
            if (sessionToken == null) {
                BackendState.LoginRequest now = state.login(request.requestId);
                switch (now.state) {
                    case "expired":
                        throw new HttpIo.HttpError(410, "login request expired");
                    case "pending":
                        throw new HttpIo.HttpError(409, "login request not approved");
                    default:
                        throw new HttpIo.HttpError(409, "login request already claimed");
                }
            }
            BackendState.User user = state.userForToken(sessionToken);
            return new JSONObject()
                    .put("sessionToken", sessionToken)
                    .put("user", AccountHandler.userJson(user));
        }
    }

    // GET shows the request and a form to approve it for one of the users; POST (form fields
    // requestId, userId) approves it.
    static final class ApprovalPage extends HttpIo.Route {
        ApprovalPage(BackendState state) {
            super(state);
        }

        @Override
        void serve(HttpExchange exchange) throws IOException {
            HttpIo.requireMethod(exchange, "GET", "POST");
            Map<String, String> params = HttpIo.query(exchange);
            if (exchange.getRequestMethod().equals("POST")) {
                params.putAll(HttpIo.parseForm(new String(HttpIo.readBody(exchange), StandardCharsets.UTF_8)));
            }
            String requestId = params.getOrDefault("requestId", "");
            BackendState.LoginRequest request = state.login(requestId);
            if (request == null) {
                HttpIo.sendHtml(exchange, 404, page("Unknown sign-in request", ""));
                return;
            }
            if (exchange.getRequestMethod().equals("POST")) {
                String userId = params.getOrDefault("userId", "");
                if (state.user(userId) == null) {
                    HttpIo.sendHtml(exchange, 400, page("Unknown user", ""));
                    return;
                }
                boolean approved = state.approveLogin(requestId, userId);
                HttpIo.sendHtml(exchange, approved ? 200 : 409, page(approved
                        ? "Sign-in approved. You can return to the app."
                        : "This sign-in request is " + state.login(requestId).state + ".", ""));
                return;
            }
            StringBuilder form = new StringBuilder();
            if (request.state.equals("pending")) {
                form.append("<form method=\"post\"><input type=\"hidden\" name=\"requestId\" value=\"")
                        .append(HttpIo.escapeHtml(requestId)).append("\">");
                for (BackendState.User user : state.users()) {
                    form.append("<button name=\"userId\" value=\"").append(HttpIo.escapeHtml(user.id)).append("\">")
                            .append(HttpIo.escapeHtml("Sign in as " + user.displayName)).append("</button>");
                }
                form.append("</form>");
            }
            HttpIo.sendHtml(exchange, 200, page("Sign-in request " + requestId + ": " + request.state, form.toString()));
        }

        private static String page(String message, String body) {
            return "<!doctype html><html><head><title>Canvas sign-in</title></head><body><p>"
                    + HttpIo.escapeHtml(message) + "</p>" + body + "</body></html>";
        }
    }
}
