// Stand-in for kotlin.text StringsKt (the JVM String helpers) under its build-specific name.
package y9;

public final class k_2 {
    private k_2() {
    }

    /** endsWith(suffix, ignoreCase). */
    public static boolean j(String text, String suffix, boolean ignoreCase) {
        return kotlin.text.StringsKt.endsWith(text, suffix, ignoreCase);
    }

    /** equals(other, ignoreCase = true); two nulls are equal. */
    public static boolean k(String text, String other) {
        return kotlin.text.StringsKt.equals(text, other, true);
    }

    /** replace(oldValue, newValue). */
    public static String n(String text, String oldValue, String newValue) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, false);
    }

    /** startsWith(prefix, ignoreCase). */
    public static boolean p(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** startsWith(prefix). */
    public static boolean q(String text, String prefix) {
        return kotlin.text.StringsKt.startsWith(text, prefix, false);
    }
}
