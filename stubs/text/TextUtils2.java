// Stand-in for kotlin.text StringsKt under a renamed name; y9.TextUtils2 and app.text.TextUtils2 are
// the same thing and extend it.
package text;

import java.util.List;

public class TextUtils2 {
    protected TextUtils2() {
    }

    /** contains(other, ignoreCase). */
    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, other, ignoreCase);
    }

    /** drop(n): without the first n characters. */
    public static String drop(String text, int n) {
        return kotlin.text.StringsKt.drop(text, n);
    }

    /** indexOf(char, startIndex); mask bit 2 leaves startIndex at 0. Case is not ignored. */
    public static int indexOf(CharSequence text, char c, int startIndex, int mask) {
        if ((mask & 2) != 0) {
            startIndex = 0;
        }
        return kotlin.text.StringsKt.indexOf(text, c, startIndex, false);
    }

    /** isBlank(): empty or whitespace only. */
    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    /** split(vararg delimiters): every piece, empty ones included. */
    public static List<String> split(CharSequence text, char[] delimiters) {
        return kotlin.text.StringsKt.split(text, delimiters, false, 0);
    }

    /** take(n): the first n characters. */
    public static String take(String text, int n) {
        return kotlin.text.StringsKt.take(text, n);
    }

    /** trim(): without leading and trailing whitespace. */
    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }
}
