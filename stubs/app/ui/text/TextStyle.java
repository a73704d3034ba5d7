// Stand-in for androidx.compose.ui.text.TextStyle under a renamed name: the same class as c3.n0_2.
package app.ui.text;

public final class TextStyle extends c3.n0_2 {
    public TextStyle(long color, long fontSize, g3.k_2 fontWeight, androidx.compose.ui.text.font.FontFamily fontFamily,
            long letterSpacing, int textAlign, long lineHeight, int defaults) {
        super(color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, defaults);
    }
}
