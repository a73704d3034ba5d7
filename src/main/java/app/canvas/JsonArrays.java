/*
 * Builds a JSONArray from varargs in argument order, and an empty call gives an empty array.
 */
package app.canvas;

import org.json.JSONArray;

/** JSON array literals: the values in order (numbers, strings, objects). */
public final class JsonArrays {
    private JsonArrays() {
    }

    public static JSONArray of(Object... values) {
        JSONArray array = new JSONArray();
        for (Object value : values) {
            array.put(value);
        }
        return array;
    }
}
