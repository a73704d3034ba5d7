/*
 * Receives web messages posted by the editor page and hands each one to a background thread. The
 * task is built from the target cast as an EditorQuery, the message's data and the reply proxy.
 * The WebView's callback therefore returns at once, and any reply is sent later through the proxy.
 */
package app.activity;

import android.net.Uri;
import android.webkit.WebView;

import app.canvas.EditorQuery;
import app.work.TaskRunnable;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Web message listeners registered on the editor's WebView; kind says which.
 */
public final class MessageListenerAdapter implements v5.d_2 {
    // Classifier requests run one at a time, off the main thread.
    public static final ExecutorService worker = Executors.newSingleThreadExecutor();

    public final int kind;
    public final Object target;

    public MessageListenerAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void b(WebView view, q1.n_2 message, Uri sourceOrigin, boolean isMainFrame, w5.f_2 replyProxy) {
        // Kind 4: the jevShapeCnn bridge. The request is classified on the worker, and the reply
        // goes back through the page's reply proxy.
        worker.execute(new TaskRunnable((EditorQuery) this.target, message.c(), replyProxy, 2));
    }
}
