// Stand-in for androidx.compose.material3.ColorSchemeKt under a renamed name (y0.h0_2): LocalColorScheme
// and lightColorScheme.
package app.ui.styles;

public final class ColorSchemeDefaults {
    private ColorSchemeDefaults() {
    }

    public static final app.canvas.pen.StaticCompositionLocal localColorScheme = y0.h0_2.a;

    /** lightColorScheme(...) with the defaults mask (see y0.h0_2.d). */
    public static ColorScheme create(long primary, long onPrimary, long primaryContainer, long onPrimaryContainer,
            long secondary, long background, long onBackground, long surface, long onSurface, long surfaceVariant,
            long onSurfaceVariant, long outline, long outlineVariant, long surfaceContainer, int defaults) {
        // Compose's lightColorScheme returns its scheme directly, while this stub copies the
        // result of y0.h0_2.d into a new ColorScheme.
        return new ColorScheme(y0.h0_2.d(primary, onPrimary, primaryContainer, onPrimaryContainer, secondary, background, onBackground,
                surface, onSurface, surfaceVariant, onSurfaceVariant, outline, outlineVariant, surfaceContainer, defaults));
    }
}
