// Stand-in for the R8-outlined steps of Kotlin's generated hashCode/toString/string templates, under a
// renamed name. One hashCode step adds a field's hash to the running result and multiplies by 31:
// (result + hash(field)) * multiplier. r0.HashCombiner, hashing.HashCombiner, app.hash.HashCombiner,
// app.hashing.HashCombiner, app.core.HashCombiner and util.HashCombiner are the same thing and extend
// it; r0.g_2 hands on to it.
package app.util;

public class HashCombiner {
    protected HashCombiner() {
    }

    public static int combine(int result, String value, int multiplier) {
        return (result + value.hashCode()) * multiplier;
    }

    public static int combine(long value, int result, int multiplier) {
        return (result + Long.hashCode(value)) * multiplier;
    }

    public static int combineDouble(double value, int result, int multiplier) {
        return (result + Double.hashCode(value)) * multiplier;
    }

    public static int combineLong(long value, int result, int multiplier) {
        return (result + Long.hashCode(value)) * multiplier;
    }

    public static int combineString(int result, String value, int multiplier) {
        return combine(result, value, multiplier);
    }

    public static int hashDouble(double value, int result, int multiplier) {
        return combineDouble(value, result, multiplier);
    }

    public static int hashLong(long value, int result, int multiplier) {
        return combineLong(value, result, multiplier);
    }

    public static int hashString(int result, String value, int multiplier) {
        return combine(result, value, multiplier);
    }

    public static int mixDouble(double value, int result, int multiplier) {
        return combineDouble(value, result, multiplier);
    }

    public static int mixLong(long value, int result, int multiplier) {
        return combineLong(value, result, multiplier);
    }

    public static int mixString(int result, String value, int multiplier) {
        return combine(result, value, multiplier);
    }

    /** first + second. */
    public static String concat(String first, String second) {
        return first + second;
    }

    /** first + second. */
    public static String join(String first, String second) {
        return first + second;
    }

    /** The end of a toString: builder + value + end. */
    public static String appendClose(StringBuilder builder, Object value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** The start of a data class's toString: a + b + c + d + e, to be continued. */
    public static StringBuilder startString(String a, Object b, String c, Object d, String e) {
        StringBuilder builder = new StringBuilder(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
        builder.append(e);
        return builder;
    }

    public static StringBuilder startBuilder(String a, Object b, String c, Object d, String e) {
        return startString(a, b, c, d, e);
    }

    public static StringBuilder describe(String a, Object b, String c, Object d, String e) {
        return startString(a, b, c, d, e);
    }
}
