/*
 * Adds one mutable field to WebViewHost; the constructor passes context and session through
 * unchanged.
 */
package app.canvas;

import android.content.Context;

/**
 * The native canvas view as the rest of the app names it: WebViewHost's TextureView over the
 * document session, plus the document state it last applied (pendingTask, a NativeState) so that
 * HtmlSessionView redraws and cancels input only when that state changes.
 */
public final class NativeCanvasView extends WebViewHost {
    /**
     * Null until a state is first stored here; this class itself never writes it.
     */
    public NativeState pendingTask;

    public NativeCanvasView(Context context, DocumentSession session) {
        super(context, session);
    }
}
