// Stand-in backend (stubs/server): the update hosts - the manifest of updates.example
// (GET /android/latest.json) and the APK files of downloads.example (GET /android/...), as set by
// the caller. No authentication; a path may be set to answer with a redirect (BackendState.setRedirect).
package server;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

final class UpdateHandler extends HttpIo.Route {
    static final String PREFIX = "/android/";
    static final String MANIFEST_PATH = "/android/latest.json";

    UpdateHandler(BackendState state) {
        super(state);
    }

    @Override
    void serve(HttpExchange exchange) throws IOException {
        HttpIo.requireMethod(exchange, "GET");
        String path = exchange.getRequestURI().getPath();
        String location = state.redirect(path);
        if (location != null) {
            exchange.getResponseHeaders().set("Location", location);
            HttpIo.send(exchange, 302, "text/plain; charset=utf-8", new byte[0]);
            return;
        }
        if (path.equals(MANIFEST_PATH)) {
            String manifest = state.updateManifest();
            if (manifest == null) {
                throw new HttpIo.HttpError(404, "no update published");
            }
            HttpIo.send(exchange, 200, "application/json; charset=utf-8", manifest.getBytes(StandardCharsets.UTF_8));
            return;
        }
        BackendState.StoredFile file = state.download(path);
        if (file == null) {
            throw new HttpIo.HttpError(404, "file not found");
        }
        HttpIo.send(exchange, 200, file.contentType, file.bytes);
    }
}
