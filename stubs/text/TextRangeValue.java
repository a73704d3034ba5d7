// Stand-in for androidx.compose.ui.text.TextRange (boxed) under a renamed name.
package text;

public final class TextRangeValue {
    public final long packed;

    public TextRangeValue(long packed) {
        this.packed = packed;
    }

    public static boolean rangeEquals(long first, long second) {
        return first == second;
    }
}
