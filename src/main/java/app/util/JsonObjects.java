/*
 * of creates the object and puts one entry. put's checked JSONException, raised for a null key or
 * a NaN or infinite number, becomes IllegalArgumentException.
 */
package app.util;

import org.json.JSONException;
import org.json.JSONObject;

/** JSON object literals started from one entry; more are added with put. */
public final class JsonObjects {
    private JsonObjects() {
    }

    public static JSONObject of(String key, Object value) {
        try {
            return new JSONObject().put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
