/*
 * Captured check that answers whether an ink stamp update is still current. invoke returns TRUE
 * only when DocumentSession.isInkStampCurrent accepts the stored coordinates, source name and id,
 * bounds, size, options and callback, and the session's current UI state html value also matches
 * the stored key and revision. In every other case it returns FALSE.
 */
package app.canvas;

import app.function.ActionSupplier;
import app.values.Bounds;

public final class EditorUpdate implements ActionSupplier {
    public final DocumentSession session;
    public final String key;
    public final long revision;
    public final long startX;
    public final long startY;
    public final long endX;
    public final long endY;
    public final String sourceName;
    public final String sourceId;
    public final Bounds bounds;
    public final int width;
    public final int height;
    public final NativeCameraSnapshot options;
    public final ActionSupplier onDone;

    public EditorUpdate(DocumentSession session, String key, long revision, long startX, long startY, long endX, long endY, String sourceName, String sourceId, Bounds bounds, int width, int height, NativeCameraSnapshot options, ActionSupplier onDone) {
        this.session = session;
        this.key = key;
        this.revision = revision;
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;
        this.sourceName = sourceName;
        this.sourceId = sourceId;
        this.bounds = bounds;
        this.width = width;
        this.height = height;
        this.options = options;
        this.onDone = onDone;
    }

    @Override // app.function.ActionSupplier
    public final Object invoke() {
        DocumentSession documentSession = this.session;
        if (DocumentSession.isInkStampCurrent(documentSession, this.startX, this.startY, this.endX, this.endY, this.sourceName, this.sourceId, this.bounds, this.width, this.height, this.options, this.onDone)) {
            // The html match reads the latest uiState value at call time, not at capture time. A
            // revision published after this object was built therefore makes the result FALSE even
            // when the stamp check passes.
            if (((EditorUiState) documentSession.uiState.getValue()).html.matches(this.key, this.revision)) {
                return Boolean.TRUE;
            }
        }
        return Boolean.FALSE;
    }
}
