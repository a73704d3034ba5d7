/*
 * Posts a prepared reply back to a page through its reply proxy, on whichever thread runs it. Kind
 * 6 turns a JSONObject into text first. Every other kind sends the reply as a String.
 */
package app.callback;

import org.json.JSONObject;

/**
 * Replies to a web bridge message, posted to the main thread; kind says which bridge built the
 * reply: 6 canvasShare (a JSONObject), 7 jevShapeCnn (a JSON string).
 */
public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final w5.f_2 replyProxy;
    public final Object reply;

    public CallbackRunnable(int kind, w5.f_2 replyProxy, Object reply) {
        this.kind = kind;
        this.replyProxy = replyProxy;
        this.reply = reply;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 6:
                // toString gives the object's JSON text, so the page receives the same kind of
                // string the other kinds send.
                this.replyProxy.postMessage(((JSONObject) this.reply).toString());
                break;
            default:
                this.replyProxy.postMessage((String) this.reply);
                break;
        }
    }
}
