// Stand-in for androidx.compose.ui.text.TextStyle under its build-specific name. Colors are packed
// longs (16 = unspecified), text units packed longs (0x7FC00000 = unspecified).
package c3;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;

public class n0_2 {
    public static final long UNSPECIFIED_COLOR = 16L;
    public static final long UNSPECIFIED_UNIT = 0x7FC00000L;
    /** TextStyle.Default. */
    public static final n0_2 d = new n0_2();

    public final long color;
    public final long fontSize;
    public final g3.k_2 fontWeight;
    public final FontStyle fontStyle;
    public final FontFamily fontFamily;
    public final long letterSpacing;
    public final int textAlign;
    public final long lineHeight;
    public final Object textDecoration;

    public n0_2() {
        this(UNSPECIFIED_COLOR, UNSPECIFIED_UNIT, null, null, null, UNSPECIFIED_UNIT, 0, UNSPECIFIED_UNIT, null);
    }

    public n0_2(long color, long fontSize, g3.k_2 fontWeight, FontStyle fontStyle, FontFamily fontFamily,
            long letterSpacing, int textAlign, long lineHeight, Object textDecoration) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontFamily = fontFamily;
        this.letterSpacing = letterSpacing;
        this.textAlign = textAlign;
        this.lineHeight = lineHeight;
        this.textDecoration = textDecoration;
    }

    /**
     * TextStyle(color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight) with the
     * defaults mask: a set bit (0 color, 1 fontSize, 2 fontWeight, 5 fontFamily, 7 letterSpacing,
     * 15 textAlign, 17 lineHeight) leaves that value unspecified.
     */
    public n0_2(long color, long fontSize, g3.k_2 fontWeight, FontFamily fontFamily, long letterSpacing,
            int textAlign, long lineHeight, int defaults) {
        this((defaults & 1) != 0 ? UNSPECIFIED_COLOR : color,
                (defaults & 2) != 0 ? UNSPECIFIED_UNIT : fontSize,
                (defaults & 4) != 0 ? null : fontWeight,
                null,
                (defaults & 0x20) != 0 ? null : fontFamily,
                (defaults & 0x80) != 0 ? UNSPECIFIED_UNIT : letterSpacing,
                (defaults & 0x8000) != 0 ? 0 : textAlign,
                (defaults & 0x20000) != 0 ? UNSPECIFIED_UNIT : lineHeight,
                null);
    }

    /**
     * TextStyle.copy: a set bit of the mask (0 color, 1 fontSize, 2 fontWeight, 3 fontFamily,
     * 4 letterSpacing, 5 lineHeight, 6 textDecoration) keeps this style's value.
     */
    public static n0_2 a(n0_2 style, long color, long fontSize, g3.k_2 fontWeight, FontFamily fontFamily,
            long letterSpacing, long lineHeight, Object textDecoration, int defaults) {
        return new n0_2((defaults & 1) != 0 ? style.color : color,
                (defaults & 2) != 0 ? style.fontSize : fontSize,
                (defaults & 4) != 0 ? style.fontWeight : fontWeight,
                style.fontStyle,
                (defaults & 8) != 0 ? style.fontFamily : fontFamily,
                (defaults & 0x10) != 0 ? style.letterSpacing : letterSpacing,
                style.textAlign,
                (defaults & 0x20) != 0 ? style.lineHeight : lineHeight,
                (defaults & 0x40) != 0 ? style.textDecoration : textDecoration);
    }

    /** TextStyle.merge: the other style's specified values win. */
    public n0_2 merge(n0_2 other) {
        if (other == null) {
            return this;
        }
        return new n0_2(other.color != UNSPECIFIED_COLOR ? other.color : color,
                other.fontSize != UNSPECIFIED_UNIT ? other.fontSize : fontSize,
                other.fontWeight != null ? other.fontWeight : fontWeight,
                other.fontStyle != null ? other.fontStyle : fontStyle,
                other.fontFamily != null ? other.fontFamily : fontFamily,
                other.letterSpacing != UNSPECIFIED_UNIT ? other.letterSpacing : letterSpacing,
                other.textAlign != 0 ? other.textAlign : textAlign,
                other.lineHeight != UNSPECIFIED_UNIT ? other.lineHeight : lineHeight,
                other.textDecoration != null ? other.textDecoration : textDecoration);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof n0_2)) {
            return false;
        }
        n0_2 s = (n0_2) o;
        return color == s.color && fontSize == s.fontSize && java.util.Objects.equals(fontWeight, s.fontWeight)
                && java.util.Objects.equals(fontStyle, s.fontStyle) && java.util.Objects.equals(fontFamily, s.fontFamily)
                && letterSpacing == s.letterSpacing && textAlign == s.textAlign && lineHeight == s.lineHeight
                && java.util.Objects.equals(textDecoration, s.textDecoration);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(color, fontSize, fontWeight, fontStyle, fontFamily, letterSpacing, textAlign,
                lineHeight, textDecoration);
    }

    @Override
    public String toString() {
        // Prints only color, font size and weight, with colors and sizes as raw longs; the
        // library's TextStyle prints every attribute.
        return "TextStyle(color=" + color + ", fontSize=" + fontSize + ", fontWeight=" + fontWeight + ")";
    }
}
