package app.canvas;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

/** 同步记录：文档 JSON、远端版本、脏标记及可选的本地工作区信息。 */
public final class SyncRecord {
    /**
     * Never null: the constructor rejects a null source through Intrinsics.f before anything is
     * stored.
     */
    public final JSONObject source;
    public Long remoteRevision;
    public boolean dirty;
    public final LocalWorkspaceMetadata localWorkspace;

    public SyncRecord(JSONObject source, Long remoteRevision, boolean dirty, LocalWorkspaceMetadata localWorkspace) {
        Intrinsics.checkNotNullParameter(source, "source");
        this.source = source;
        this.remoteRevision = remoteRevision;
        this.dirty = dirty;
        this.localWorkspace = localWorkspace;
    }

    /**
     * A null remoteRevision is written as JSON null. The localWorkspace object is tagged version 1
     * and appears only when a workspace is present.
     */
    public String toJson() throws JSONException {
        JSONObject root = new JSONObject().put("source", this.source)
            .put("remoteRevision", this.remoteRevision == null ? JSONObject.NULL : this.remoteRevision)
            .put("dirty", this.dirty);
        LocalWorkspaceMetadata workspace = this.localWorkspace;
        if (workspace != null) {
            JSONObject local = new JSONObject().put("version", 1)
                .put("scope", workspace.scope)
                .put("createdAt", workspace.createdAt)
                .put("lastOpenedAt", workspace.lastOpenedAt == null ? JSONObject.NULL : workspace.lastOpenedAt);
            root.put("localWorkspace", local);
        }
        return root.toString();
    }

    /** The local workspace under the name the local canvas creation reads (aa.a1_2 kind 4). */
    public LocalWorkspaceMetadata getScope() {
        return this.localWorkspace;
    }

    /**
     * The document's own fields, where its name is (the source with "pages", else its "document"
     * child, as the local list reads it; empty when neither is there).
     */
    public JSONObject metadata() {
        JSONObject metadata = this.source.has("pages") ? this.source : this.source.optJSONObject("document");
        return metadata != null ? metadata : new JSONObject();
    }

    /**
     * Returns source itself when it has "pages", otherwise its "document" child. Throws
     * JSONException when neither exists.
     */
    public JSONObject getPayload() throws JSONException {
        return this.source.has("pages") ? this.source : this.source.getJSONObject("document");
    }
}
