/*
 * Function that adds viewId, predecessorOwner and predecessorRevision to the JSONObject it
 * receives. It changes that object in place rather than returning a new one.
 */
package app.canvas;

import org.json.JSONObject;

public final class PredecessorStamp implements p9.c_2 {
    public final NativeRenderer view;
    public final JSONObject predecessorOwner;
    public final long predecessorRevision;

    public PredecessorStamp(final NativeRenderer view, final JSONObject predecessorOwner, final long predecessorRevision) {
        this.view = view;
        this.predecessorOwner = predecessorOwner;
        this.predecessorRevision = predecessorRevision;
    }

    @Override
    public final Object f(final Object param1) {
        try {
            final JSONObject payload = (JSONObject) param1;
            // JSONObject.put replaces any existing value under the same key, so afterwards these
            // keys hold this stamp's values. A null predecessorOwner removes that key instead.
            payload.put("viewId", (Object)this.view.viewId).put("predecessorOwner", (Object)this.predecessorOwner).put("predecessorRevision", this.predecessorRevision);
            return a9.q_2.a;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows checked exceptions through the function interface unchanged. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
