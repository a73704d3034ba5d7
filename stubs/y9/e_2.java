// Stand-in for kotlin.text StringsKt.trimIndent under its build-specific name.
package y9;

public final class e_2 {
    private e_2() {
    }

    /** trimIndent(): blank first and last lines dropped, the common indent removed. */
    public static String h(String text) {
        return kotlin.text.StringsKt.trimIndent(text);
    }
}
