// Stand-in backend (stubs/server): reading requests and writing replies over the JDK's HttpServer, in
// the conventions of the service's API (JSON under "data", errors as {"error":"..."}, Bearer tokens).
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

final class HttpIo {
    private HttpIo() {
    }

    // Thrown by a handler to answer with an error status and message.
    static final class HttpError extends RuntimeException {
        final int status;

        HttpError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    // A handler of one concern: logs each request in the state and answers HttpError as
    // {"error": message} with its status (500 for anything else thrown).
    abstract static class Route implements HttpHandler {
        final BackendState state;

        Route(BackendState state) {
            this.state = state;
        }

        abstract void serve(HttpExchange exchange) throws IOException;

        @Override
        public final void handle(HttpExchange exchange) throws IOException {
            state.log(exchange.getRequestMethod() + " " + exchange.getRequestURI());
            try {
                serve(exchange);
            } catch (HttpError e) {
                sendError(exchange, e.status, e.getMessage());
            } catch (RuntimeException | IOException e) {
                sendError(exchange, 500, String.valueOf(e));
            } finally {
                exchange.close();
            }
        }
    }

    static byte[] readBody(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toByteArray();
        }
    }

    // The body as a JSON object; an empty body is an empty object, anything else not an object is 400.
    static JSONObject readJson(HttpExchange exchange) throws IOException {
        String text = new String(readBody(exchange), StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) {
            return new JSONObject();
        }
        try {
            return new JSONObject(text);
        } catch (JSONException e) {
            throw new HttpError(400, "invalid JSON body");
        }
    }

    // An application/x-www-form-urlencoded body or query string as a map.
    static Map<String, String> parseForm(String text) {
        Map<String, String> form = new HashMap<>();
        if (text == null || text.isEmpty()) {
            return form;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return form;
    }

    static Map<String, String> query(HttpExchange exchange) {
        return parseForm(exchange.getRequestURI().getRawQuery());
    }

    // The token of "Authorization: Bearer <token>", or null.
    static String bearer(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        if (header == null || !header.regionMatches(true, 0, "Bearer ", 0, 7)) {
            return null;
        }
        String token = header.substring(7).trim();
        return token.isEmpty() ? null : token;
    }

    // The user of the request's session token; 401 when the token is missing or unknown.
    static BackendState.User requireUser(HttpExchange exchange, BackendState state) {
        BackendState.User user = state.userForToken(bearer(exchange));
        if (user == null) {
            throw new HttpError(401, "unauthorized");
        }
        return user;
    }

    static void requireMethod(HttpExchange exchange, String... methods) {
        for (String method : methods) {
            if (method.equals(exchange.getRequestMethod())) {
                return;
            }
        }
        throw new HttpError(405, "method not allowed");
    }

    // {"data": value}
    static void sendData(HttpExchange exchange, int status, Object data) throws IOException {
        try {
            sendJson(exchange, status, new JSONObject().put("data", data));
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    static void sendJson(HttpExchange exchange, int status, JSONObject json) throws IOException {
        send(exchange, status, "application/json; charset=utf-8", json.toString().getBytes(StandardCharsets.UTF_8));
    }

    static void sendError(HttpExchange exchange, int status, String message) throws IOException {
        try {
            sendJson(exchange, status, new JSONObject().put("error", message));
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    static void sendHtml(HttpExchange exchange, int status, String html) throws IOException {
        send(exchange, status, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static String escapeHtml(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
