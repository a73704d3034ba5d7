// Stand-in backend (stubs/server): a project's document on api.service.example
// (GET/PUT /api/projects/{id}/document), one per project with an integer revision; a save whose
// expectedRevision is not the current one is refused with 409.
package server;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

final class DocumentHandler {
    private DocumentHandler() {
    }

    static void serve(HttpExchange exchange, BackendState state, BackendState.Project project)
            throws IOException, JSONException {
        HttpIo.requireMethod(exchange, "GET", "PUT");
        if (exchange.getRequestMethod().equals("GET")) {
            // A project never saved has an empty document and no revision.
            BackendState.Document document = state.document(project.id);
            HttpIo.sendData(exchange, 200, new JSONObject()
                    .put("projectId", project.id)
                    .put("document", document == null ? new JSONObject() : document.document)
                    .put("revision", document == null ? JSONObject.NULL : (Object) document.revision));
            return;
        }
        JSONObject body = HttpIo.readJson(exchange);
        JSONObject document = body.optJSONObject("document");
        if (document == null) {
            throw new HttpIo.HttpError(400, "document must be an object");
        }
        Long expectedRevision;
        if (!body.has("expectedRevision") || body.isNull("expectedRevision")) {
            expectedRevision = null;
        } else if (body.get("expectedRevision") instanceof Number) {
            expectedRevision = body.getLong("expectedRevision");
        } else {
            throw new HttpIo.HttpError(400, "expectedRevision must be a number or null");
        }
        Long revision = state.saveDocument(project.id, document, expectedRevision);
        if (revision == null) {
            BackendState.Document current = state.document(project.id);
            HttpIo.sendJson(exchange, 409, new JSONObject()
                    .put("error", "revision conflict")
                    .put("revision", current == null ? JSONObject.NULL : (Object) current.revision));
            return;
        }
        HttpIo.sendData(exchange, 200, new JSONObject().put("projectId", project.id).put("revision", revision));
    }
}
