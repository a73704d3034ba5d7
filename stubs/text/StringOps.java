// Stand-in for kotlin.text StringsKt (the JVM String helpers) under a renamed name; app.text.StringOps
// and strings.StringOps are the same thing and extend it.
package text;

public class StringOps {
    protected StringOps() {
    }

    /** endsWith(suffix, ignoreCase). */
    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return kotlin.text.StringsKt.endsWith(text, suffix, ignoreCase);
    }

    /** equals(other, ignoreCase = true); two nulls are equal. */
    public static boolean equalsIgnoreCase(String text, String other) {
        return kotlin.text.StringsKt.equals(text, other, true);
    }

    /** The same as equalsIgnoreCase. */
    public static boolean sameText(String text, String other) {
        return equalsIgnoreCase(text, other);
    }

    /** The same as equalsIgnoreCase. */
    public static boolean matches(String text, String other) {
        return equalsIgnoreCase(text, other);
    }

    /** repeat(n). */
    public static String repeat(CharSequence text, int n) {
        return kotlin.text.StringsKt.repeat(text, n);
    }

    /** startsWith(prefix, ignoreCase). */
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** toLongOrNull(): the decimal value, or null when the text is not a Long. */
    public static Long toLongOrNull(String text) {
        return kotlin.text.StringsKt.toLongOrNull(text);
    }
}
