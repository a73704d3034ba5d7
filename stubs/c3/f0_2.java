// Stand-in for androidx.compose.ui.text.SpanStyle under its build-specific name (the font part).
package c3;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontSynthesis;

/**
 * Holds only six of SpanStyle's properties, while the library class also has letter spacing, text
 * decoration, background and more.
 */
public final class f0_2 {
    public final long a;
    public final long b;
    public final g3.k_2 c;
    public final FontStyle d;
    public final FontSynthesis e;
    public final FontFamily f;

    public f0_2(long color, long fontSize, g3.k_2 fontWeight, FontStyle fontStyle, FontSynthesis fontSynthesis,
            FontFamily fontFamily) {
        this.a = color;
        this.b = fontSize;
        this.c = fontWeight;
        this.d = fontStyle;
        this.e = fontSynthesis;
        this.f = fontFamily;
    }
}
