/*
 * Attaches a native renderer to a texture surface and records the backend name in the session's UI
 * state, or releases that surface. attachRenderer calls SpatialNative.rendererAttach with the
 * surface and size and enables embedded rendering for the returned handle. It then publishes the
 * backend string. If either of those two later steps throws, the handle is closed before the error
 * propagates.
 */
package app.canvas;

import com.dalreto.canvas.SpatialNative;

import app.state.MutableStateFlow;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class RendererAttachment {
    public final TextureSurface target;
    public final int width;
    public final int height;
    public final DocumentSession session;

    public RendererAttachment(TextureSurface target, int width, int height, DocumentSession session) {
        this.target = target;
        this.width = width;
        this.height = height;
        this.session = session;
    }

    public final long attachRenderer() throws JSONException {
        DocumentSession documentSession = this.session;
        TextureSurface textureSurface = this.target;
        // If this line or the getLong below throws, no renderer handle exists yet, and the close
        // in the catch is never reached.
        JSONObject result = SpatialNative.INSTANCE.result(SpatialNative.rendererAttach(textureSurface.surface, this.width, this.height));
        long renderer = result.getLong("renderer");
        try {
            DocumentSession.enableEmbedded(documentSession, renderer);
            MutableStateFlow mutableStateFlow = documentSession.uiState;
            Object value = mutableStateFlow.getValue();
            // Compare-and-set loop: on contention it re-reads the latest state and copies from
            // that, so a concurrent UI state update is not overwritten.
            while (true) {
                EditorUiState nativeEditorState = (EditorUiState) value;
                String backend = result.optString("backend");
                Intrinsics.checkNotNullExpressionValue(backend, "optString(...)");
                if (mutableStateFlow.compareAndSet(value, EditorUiState.copy(nativeEditorState, false, false, 0L, null, null, null, null, false, null, false, false, false, false, 0L, null, null, null, null, null, null, backend, null, 0.0d, 0L, null, false, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, 0, null, null, null, null, null, -4194305, 131071))) {
                    return renderer;
                }
                value = mutableStateFlow.getValue();
            }
        } catch (Throwable error) {
            // Closing the handle on any failure in embedded setup or the state update means no
            // attached renderer is returned or left behind. The original error is then rethrown.
            SpatialNative.rendererClose(renderer);
            throw error;
        }
    }

    public final void release() {
        TextureSurface textureSurface = this.target;
        textureSurface.surface.release();
        // frameReady is set to true before releaseIfDone, so that call runs after the frame has
        // already been marked ready.
        textureSurface.frameReady.set(true);
        textureSurface.releaseIfDone();
    }
}
