/*
 * Adds no state or behaviour of its own: the constructor hands all six arguments to
 * ProjectEditorState in the same order, so a MountState can go wherever a ProjectEditorState is
 * expected.
 */
package app.canvas;

import app.resource.WebAssetHandler;

/**
 * The mount of one HTML slot in LoadingView: its spec, the config id it was made for (owner), the
 * nonce of its status messages (key), its container, web view and asset handler. The state itself is
 * ProjectEditorState's; this is the name the slot code uses for it.
 */
public final class MountState extends ProjectEditorState {
    public MountState(RenderItem spec, String owner, String key, ClippedFrameLayout container, CanvasWebView webView,
            WebAssetHandler handler) {
        super(spec, owner, key, container, webView, handler);
    }
}
