// Stand-in for androidx.compose.ui.text.font.FontWeight under a renamed name.
package app.ui.font;

public final class FontWeight {
    private FontWeight() {
    }

    public static final g3.k_2 NORMAL = g3.k_2.h;

    public static final g3.k_2 MEDIUM = g3.k_2.i;
}
