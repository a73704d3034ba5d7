// Stand-in for androidx.compose.ui.text.font.FontFamily under a renamed name.
package app.ui.font;

public final class FontFamilyDefaults {
    private FontFamilyDefaults() {
    }

    public static final androidx.compose.ui.text.font.FontFamily SANS = androidx.compose.ui.text.font.FontFamily.SansSerif;

    public static final androidx.compose.ui.text.font.FontFamily MONO = androidx.compose.ui.text.font.FontFamily.Monospace;
}
