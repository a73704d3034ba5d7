/*
 * Builds a one-key JSON request and sends it as UTF-8 bytes, with the document handle, to the
 * engine's imageNeeds call; SpatialNative.result's value is returned as is.
 */
package app.canvas;

import com.dalreto.canvas.SpatialNative;

import org.json.JSONObject;

/** Asks the engine what a document page needs from the renderer: (document handle, page) -> {stamp, needs}. */
public final class PageNeedsLoader implements p9.e_2 {
    @Override
    public final Object e(Object document, Object page) {
        try {
            JSONObject request = new JSONObject().put("pageId", page);
            // document must be a Long; any other type throws ClassCastException.
            return SpatialNative.INSTANCE.result(SpatialNative.imageNeeds(((Long) document).longValue(), InkCodec.toUtf8Bytes(request)));
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
