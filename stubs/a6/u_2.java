// Stand-in for the build's outlined static helpers under the name a6.u_2 (string building and
// data-class hash steps that R8 pulled out of many classes, plus closing a resource).
package a6;

import org.json.JSONException;
import org.json.JSONObject;

public final class u_2 {
    private u_2() {
    }

    // A hash step: value's hash times multiplier, plus the hash so far.
    public static int e(float value, int hash, int multiplier) {
        return Float.hashCode(value) * multiplier + hash;
    }

    // A hash step: (hash so far plus the boolean's hash) times multiplier.
    public static int h(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static String l(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String n(String first, Object second, String third) {
        return first + second + third;
    }

    public static String q(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static StringBuilder s(String prefix, Object value, String suffix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value);
        builder.append(suffix);
        return builder;
    }

    public static JSONObject t(String name, Object value) throws JSONException {
        return new JSONObject().put(name, value);
    }

    public static void v(AutoCloseable closeable) throws Exception {
        closeable.close();
    }
}
