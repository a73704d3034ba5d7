// Stand-in backend (stubs/server): project thumbnails on api.service.example (GET /thumbnails/{id}.png,
// the relative thumbnailUrl of a project), for a signed-in member of the project's team.
package server;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;

final class ThumbnailHandler extends HttpIo.Route {
    static final String PREFIX = "/thumbnails/";

    ThumbnailHandler(BackendState state) {
        super(state);
    }

    @Override
    void serve(HttpExchange exchange) throws IOException {
        HttpIo.requireMethod(exchange, "GET");
        BackendState.User user = HttpIo.requireUser(exchange, state);
        String path = exchange.getRequestURI().getPath();
        BackendState.Project project = state.projectOfThumbnail(path);
        BackendState.StoredFile file = state.thumbnail(path);
        if (project == null || file == null || state.projectFor(user.id, project.id) == null) {
            throw new HttpIo.HttpError(404, "thumbnail not found");
        }
        HttpIo.send(exchange, 200, file.contentType, file.bytes);
    }
}
