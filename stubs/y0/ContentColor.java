// Stand-in for androidx.compose.material3.ContentColorKt: LocalContentColor (boxed colors, black by
// default).
package y0;

public final class ContentColor {
    private ContentColor() {
    }

    public static final composition.CompositionLocalKey LOCAL = new composition.CompositionLocalKey(() -> new theme.ThemeColors(standin.widgets.Colors.argb(0xFF000000L)));

    /** The current content color (packed). */
    public static long current(b1.l0_2 composer) {
        return ((theme.ThemeColors) composer.j(LOCAL)).tint;
    }

    /** The value to provide for a packed color. */
    public static standin.compose.ProvidedValue provides(long color) {
        return LOCAL.provides(new theme.ThemeColors(color));
    }
}
