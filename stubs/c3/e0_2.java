// Stand-in for the androidx.compose.ui.text TextRange()/TextStyle helpers (TextRangeKt, TextStyleKt)
// under their build-specific name.
package c3;

public final class e0_2 {
    private e0_2() {
    }

    /** TextRange(start, end), packed: start in the upper 32 bits, end in the lower 32. */
    public static long b(int start, int end) {
        if (start < 0 || end < 0) {
            throw new IllegalArgumentException("start and end cannot be negative. [start: " + start + ", end: " + end + "]");
        }
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }

    /** TextRange coerced into [min, max]. */
    public static long c(long range, int min, int max) {
        int start = Math.max(min, Math.min(max, m0_2.start(range)));
        int end = Math.max(min, Math.min(max, m0_2.end(range)));
        return start != m0_2.start(range) || end != m0_2.end(range) ? b(start, end) : range;
    }

    /** resolveDefaults(style, layoutDirection): every unspecified value gets its default. */
    public static n0_2 h(n0_2 style, Object layoutDirection) {
        // Font size, letter spacing and text align stay unresolved here and layoutDirection is
        // ignored; the library resolves them to 14 sp, 0 sp and a direction-based align.
        return new n0_2(style.color != n0_2.UNSPECIFIED_COLOR ? style.color : 0xFF000000L << 32,
                style.fontSize != n0_2.UNSPECIFIED_UNIT ? style.fontSize : n0_2.d.fontSize,
                style.fontWeight != null ? style.fontWeight : g3.k_2.h,
                style.fontStyle != null ? style.fontStyle : androidx.compose.ui.text.font.FontStyle.Normal,
                style.fontFamily != null ? style.fontFamily : androidx.compose.ui.text.font.FontFamily.Default,
                style.letterSpacing, style.textAlign, style.lineHeight, style.textDecoration);
    }
}
