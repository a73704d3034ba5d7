// Stand-in for kotlin.text StringsKt (the CharSequence/String helpers) under its build-specific name.
package y9;

public final class d_2 {
    private d_2() {
    }

    /** isBlank(): empty or whitespace only. */
    public static boolean D(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    /** removePrefix(prefix). */
    public static String H(String text, CharSequence prefix) {
        return kotlin.text.StringsKt.removePrefix(text, prefix);
    }

    /** startsWith(char). */
    public static boolean K(CharSequence text, char c) {
        return kotlin.text.StringsKt.startsWith(text, c, false);
    }

    /** substringAfter(delimiter, missingDelimiterValue). */
    public static String L(String text, String delimiter, String missing) {
        return kotlin.text.StringsKt.substringAfter(text, delimiter, missing);
    }

    /** substringAfterLast(delimiter, missingDelimiterValue). */
    public static String M(String text, char delimiter, String missing) {
        return kotlin.text.StringsKt.substringAfterLast(text, delimiter, missing);
    }

    /** substringBefore(delimiter): the whole text when the delimiter is missing. */
    public static String N(String text, char delimiter) {
        return kotlin.text.StringsKt.substringBefore(text, delimiter, text);
    }

    /** substringBeforeLast(delimiter): the whole text when the delimiter is missing. */
    public static String O(String text, char delimiter) {
        return kotlin.text.StringsKt.substringBeforeLast(text, delimiter, text);
    }

    /** take(n): the first n characters. */
    public static String P(String text, int n) {
        return kotlin.text.StringsKt.take(text, n);
    }

    /** trim(): without leading and trailing whitespace. */
    public static CharSequence Q(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    /** trim(chars): without leading and trailing runs of the given characters. */
    public static String R(String text, char... chars) {
        return kotlin.text.StringsKt.trim(text, chars);
    }

    /** contains(other, ignoreCase). */
    public static boolean t(CharSequence text, CharSequence other, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, other, ignoreCase);
    }

    /** contains(char). */
    public static boolean u(CharSequence text, char c) {
        return kotlin.text.StringsKt.contains(text, c, false);
    }

    /** drop(n): without the first n characters. */
    public static String v(String text, int n) {
        return kotlin.text.StringsKt.drop(text, n);
    }
}
