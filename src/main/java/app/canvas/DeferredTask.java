/*
 * Its Object fields are reused by two constructors that set different modes. Mode 0 parses a
 * render reply through StateReducer.parseRenderReply and returns that result. Mode 1 enqueues an
 * action on an ActionQueue and returns Unit.
 */
package app.canvas;

import org.json.JSONObject;

import app.runtime.Scope;
import app.widget.ActionKey;
import app.widget.ActionQueue;
import app.work.compat.RenderCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredTask implements p9.Function0 {
    public final int mode;
    public final Object json;
    public final Object key;
    public final long delayMillis;
    public final Object tag;
    public final Object callback;

    /**
     * Mode 0 layout: json holds the reply object, key and tag hold strings, and callback holds a
     * RenderCallback.
     */
    public DeferredTask(JSONObject json, String key, long delayMillis, String tag, RenderCallback callback) {
        this.mode = 0;
        this.json = json;
        this.key = key;
        this.delayMillis = delayMillis;
        this.tag = tag;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return StateReducer.parseRenderReply((JSONObject) this.json, (String) this.key, this.delayMillis, (String) this.tag, (RenderCallback) this.callback);
            default:
                ((ActionQueue) this.json).enqueue((Function0) this.key, (ActionKey) this.tag, this.delayMillis, (Scope) this.callback);
                return Unit.INSTANCE;
        }
    }

    /**
     * Mode 1 layout: json holds the queue, key the action, tag the token and callback the scope.
     * invoke casts them back in exactly this arrangement, so a mismatched field would fail there.
     */
    public DeferredTask(ActionQueue queue, Function0 action, ActionKey token, long delayMillis, Scope scope) {
        this.mode = 1;
        this.json = queue;
        this.key = action;
        this.delayMillis = delayMillis;
        this.tag = token;
        this.callback = scope;
    }
}
