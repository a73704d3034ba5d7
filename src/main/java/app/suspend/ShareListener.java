/*
 * Each call to b builds one ActionRunnable from the activity, the message's c() result, takeShared
 * and the reply proxy. It queues that runnable on the executor from ShareActions.backgroundLazy,
 * and b returns without waiting for it.
 */
package app.suspend;

import android.net.Uri;
import android.webkit.WebView;

import app.canvas.CanvasActionContinuation;
import app.canvas.ShareActions;
import app.work.ActionRunnable;

import com.dalreto.canvas.CanvasEditorActivity;

import java.util.concurrent.Executor;

/**
 * The canvasShare bridge: each message from the page is answered off the main thread, since a
 * share waits up to 5 s for the chooser to open on it; the reply is posted back through the page's
 * reply proxy.
 */
public final class ShareListener implements v5.d_2 {
    public final CanvasEditorActivity activity;
    /** Hands out (once) the files shared into the app, for takeShared. */
    public final CanvasActionContinuation takeShared;

    public ShareListener(CanvasEditorActivity activity, CanvasActionContinuation takeShared) {
        this.activity = activity;
        this.takeShared = takeShared;
    }

    /**
     * view, sourceOrigin and isMainFrame are not read, so messages from every frame and origin are
     * queued the same way.
     */
    @Override
    public final void b(WebView view, q1.n_2 message, Uri sourceOrigin, boolean isMainFrame, w5.f_2 replyProxy) {
        ((Executor) ShareActions.backgroundLazy.getValue()).execute(
                new ActionRunnable(this.activity, message.c(), this.takeShared, replyProxy, 2));
    }
}
