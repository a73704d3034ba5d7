// Stand-in for androidx.compose.ui.text.TextRangeKt (TextRange(start, end)) under a renamed name.
package text;

public final class TextRangeUtil {
    private TextRangeUtil() {
    }

    public static long packRange(int start, int end) {
        return c3.e0_2.b(start, end);
    }
}
