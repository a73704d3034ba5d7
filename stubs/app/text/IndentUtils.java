// Stand-in for kotlin.text StringsKt.trimIndent under a renamed name.
package app.text;

public final class IndentUtils {
    private IndentUtils() {
    }

    /** trimIndent(): blank first and last lines dropped, the common indent removed. */
    public static String trimIndent(String text) {
        return y9.e_2.h(text);
    }
}
