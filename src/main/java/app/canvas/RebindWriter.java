/*
 * Fills a JSON object the caller supplies instead of building one: invoke adds three keys to it
 * and returns UnitValue.INSTANCE, so the caller keeps the object and anything else it already
 * holds.
 */
package app.canvas;

import org.json.JSONObject;

import app.core.UnitValue;
import app.functions.ActionDispatcher;

/**
 * Writes a "rebind" control request in place: the captured view to rebind, the owner of the stroke
 * just committed and the revision it committed at, so the renderer carries the capture over to the
 * document after that commit.
 */
public final class RebindWriter implements ActionDispatcher {
    public final NativeRenderer renderer;
    public final JSONObject committedOwner;
    public final long revision;

    public RebindWriter(NativeRenderer renderer, JSONObject committedOwner, long revision) {
        this.renderer = renderer;
        this.committedOwner = committedOwner;
        this.revision = revision;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            JSONObject json = (JSONObject) obj;
            // put replaces any value already under these keys; with org.json, a null
            // committedOwner removes that key instead of storing it.
            json.put("viewId", renderer.viewId).put("committedOwner", committedOwner).put("revision", revision);
            return UnitValue.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so it never throws ClassCastException and the same throwable
        // propagates; the RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
