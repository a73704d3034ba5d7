/*
 * Runs against a DocumentSession: when expectedRevision still equals editor.lastRenderId, it
 * stores version on the current SyncRecord, recomputes that record's dirty flag, calls
 * pendingPreview, then replaces the UI state with a copy carrying the matching status text. When
 * the ids differ, it returns without changing anything.
 */
package app.canvas;

/** Records the cloud revision and refreshes the sync status text if the edit is still the latest. */
public final class SyncStatusUpdater implements p9.a_2 {
    public final long expectedRevision;
    public final DocumentSession editor;
    public final long version;
    public final long lastSavedRevision;

    public SyncStatusUpdater(long expectedRevision, DocumentSession editor, long version, long lastSavedRevision) {
        this.expectedRevision = expectedRevision;
        this.editor = editor;
        this.version = version;
        this.lastSavedRevision = lastSavedRevision;
    }

    @Override
    public final Object a() {
        final DocumentSession editor = this.editor;
        final long current = editor.lastRenderId;
        if (this.expectedRevision == current) {
            final SyncRecord currentRenderParams = editor.currentRenderParams;
            if (currentRenderParams != null) {
                currentRenderParams.remoteRevision = this.version;
                // The record is dirty when the session revision differs from the saved one:
                // revision 8 against lastSavedRevision 7 is dirty, while 7 against 7 is clean.
                currentRenderParams.dirty = (editor.revision != this.lastSavedRevision);
                editor.pendingPreview();
                final da.h0_2 s = editor.uiState;
                Object editorUiState;
                String s2;
                // The loop rereads the value and repeats until s.h accepts the read value with its
                // copy; a dirty record picks the first text and a clean one the second.
                do {
                    editorUiState = s.getValue();
                    if (currentRenderParams.dirty) {
                        s2 = "云端已保存 · 新修改待同步";
                    }
                    else {
                        s2 = "已同步到云端";
                    }
                } while (!s.h(editorUiState, EditorUiState.copy((EditorUiState) editorUiState, false, false, 0L, null, null, null, null, false, null, false, false, false, false, 0L, s2, null, null, null, null, null, null, null, 0.0, 0L, null, false, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, 0, null, null, null, null, null, -65537, 131071)));
                return a9.q_2.a;
            }
            else {
                // A matching render id with no SyncRecord is treated as an error.
                throw new IllegalArgumentException("Required value was null.");
            }
        }
        return a9.q_2.a;
    }
}
