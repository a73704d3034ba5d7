// Stand-in for kotlin.text StringsKt.trimIndent under a renamed name.
package app.text;

import kotlin.text.StringsKt;

public final class IndentUtils {
    private IndentUtils() {
    }

    /** trimIndent(): blank first and last lines dropped, the common indent removed. */
    public static String trimIndent(String text) {
        return StringsKt.trimIndent(text);
    }
}
