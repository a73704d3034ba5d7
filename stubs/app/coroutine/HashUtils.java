// Stand-in for the build's outlined Kotlin helpers under a renamed name (R8 moved the pieces of
// data-class hashCode/toString, string templates and small JSON builders here): hash steps are
// (hash + value's hash) * multiplier, string helpers concatenate in argument order.
package app.coroutine;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class HashUtils {
    private HashUtils() {
    }

    // Hash steps: value first, then the running hash and the multiplier.
    public static int combine(int value, int hash, int multiplier) {
        return (Integer.hashCode(value) + hash) * multiplier;
    }

    public static int combine(long value, int hash, int multiplier) {
        return (Long.hashCode(value) + hash) * multiplier;
    }

    public static int combine(float value, int hash, int multiplier) {
        return (Float.hashCode(value) + hash) * multiplier;
    }

    public static int combine(double value, int hash, int multiplier) {
        return (Double.hashCode(value) + hash) * multiplier;
    }

    public static int combine(Object value, int hash, int multiplier) {
        return ((value == null ? 0 : value.hashCode()) + hash) * multiplier;
    }

    public static int combineInt(int value, int hash, int multiplier) {
        return (Integer.hashCode(value) + hash) * multiplier;
    }

    public static int hashInt(int value, int hash, int multiplier) {
        return (Integer.hashCode(value) + hash) * multiplier;
    }

    public static int mixInt(int value, int hash, int multiplier) {
        return (Integer.hashCode(value) + hash) * multiplier;
    }

    public static int hashFloat(float value, int hash, int multiplier) {
        return (Float.hashCode(value) + hash) * multiplier;
    }

    public static int mixFloat(float value, int hash, int multiplier) {
        return (Float.hashCode(value) + hash) * multiplier;
    }

    // Boolean steps: the running hash first, then the multiplier and the value.
    public static int combineBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int hashBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int mixBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int finish(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    // String templates.
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static String concat(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String wrap(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String buildPath(String first, String second, String third) {
        return first + second + third;
    }

    /** prefix + first + middle + second, e.g. join(26, 24, "needs ", ", has ") = "needs 26, has 24". */
    public static String join(int first, int second, String prefix, String middle) {
        return prefix + first + middle + second;
    }

    public static String finishString(StringBuilder builder, Object value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String appendValue(StringBuilder builder, Object value, String end) {
        return finishString(builder, value, end);
    }

    public static String appendEnd(StringBuilder builder, Object value, String end) {
        return finishString(builder, value, end);
    }

    public static StringBuilder startBuilder(String prefix, Object value, String next) {
        return new StringBuilder(prefix).append(value).append(next);
    }

    public static StringBuilder startFields(String prefix, Object value, String next) {
        return startBuilder(prefix, value, next);
    }

    // One-entry JSON objects.
    public static JSONObject jsonOf(String key, Object value) {
        try {
            return new JSONObject().put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public static JSONObject jsonObjectOf(String key, Object value) {
        return jsonOf(key, value);
    }

    public static JSONObject jsonWith(String key, Object value) {
        return jsonOf(key, value);
    }
}
