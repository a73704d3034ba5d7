// Stand-in for androidx.compose.material3.ColorSchemeKt under its build-specific name: LocalColorScheme,
// lightColorScheme/darkColorScheme, contentColorFor and fromToken.
package y0;

import static standin.widgets.Colors.argb;

public final class h0_2 {
    private h0_2() {
    }

    /** LocalColorScheme */
    public static final app.canvas.pen.StaticCompositionLocal a = new app.canvas.pen.StaticCompositionLocal(() -> light());

    /** The baseline light scheme. */
    public static g0_2 light() {
        return new g0_2(argb(0xFF6750A4L), argb(0xFFFFFFFFL), argb(0xFFEADDFFL), argb(0xFF4F378BL), argb(0xFFD0BCFFL),
                argb(0xFF625B71L), argb(0xFFFFFFFFL), argb(0xFFE8DEF8L), argb(0xFF4A4458L), argb(0xFF7D5260L),
                argb(0xFFFFFFFFL), argb(0xFFFFD8E4L), argb(0xFF633B48L), argb(0xFFFEF7FFL), argb(0xFF1D1B20L),
                argb(0xFFFEF7FFL), argb(0xFF1D1B20L), argb(0xFFE7E0ECL), argb(0xFF49454FL), argb(0xFF6750A4L),
                argb(0xFF322F35L), argb(0xFFF5EFF7L), argb(0xFFB3261EL), argb(0xFFFFFFFFL), argb(0xFFF9DEDCL),
                argb(0xFF8C1D18L), argb(0xFF79747EL), argb(0xFFCAC4D0L), argb(0xFF000000L), argb(0xFFFEF7FFL),
                argb(0xFFF3EDF7L), argb(0xFFECE6F0L), argb(0xFFE6E0E9L), argb(0xFFF7F2FAL), argb(0xFFFFFFFFL),
                argb(0xFFDED8E1L), argb(0xFFEADDFFL), argb(0xFFD0BCFFL), argb(0xFF21005DL), argb(0xFF4F378BL),
                argb(0xFFE8DEF8L), argb(0xFFCCC2DCL), argb(0xFF1D192BL), argb(0xFF4A4458L), argb(0xFFFFD8E4L),
                argb(0xFFEFB8C8L), argb(0xFF31111DL), argb(0xFF633B48L));
    }

    /**
     * lightColorScheme(primary, onPrimary, primaryContainer, onPrimaryContainer, secondary, background,
     * onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant, outline, outlineVariant,
     * surfaceContainer) with the defaults mask in lightColorScheme's parameter positions (0, 1, 2, 3, 5,
     * 13, 14, 15, 16, 17, 18, 26, 27, 30): a set bit keeps the baseline color.
     */
    public static g0_2 d(long primary, long onPrimary, long primaryContainer, long onPrimaryContainer, long secondary,
            long background, long onBackground, long surface, long onSurface, long surfaceVariant,
            long onSurfaceVariant, long outline, long outlineVariant, long surfaceContainer, int defaults) {
        // Only these fourteen colors and surfaceTint can be set here, and every other color stays
        // baseline; material3's lightColorScheme takes each color.
        long[] c = light().colors();
        long[] given = {primary, onPrimary, primaryContainer, onPrimaryContainer, secondary, background, onBackground,
                surface, onSurface, surfaceVariant, onSurfaceVariant, outline, outlineVariant, surfaceContainer};
        int[] at = {0, 1, 2, 3, 5, 13, 14, 15, 16, 17, 18, 26, 27, 30};
        for (int n = 0; n < at.length; n++) {
            if ((defaults & (1 << at[n])) == 0) {
                c[at[n]] = given[n];
            }
        }
        // surfaceTint follows primary, as in lightColorScheme.
        if ((defaults & 1) == 0) {
            c[19] = primary;
        }
        return new g0_2(c[0], c[1], c[2], c[3], c[4], c[5], c[6], c[7], c[8], c[9], c[10], c[11], c[12], c[13], c[14],
                c[15], c[16], c[17], c[18], c[19], c[20], c[21], c[22], c[23], c[24], c[25], c[26], c[27], c[28], c[29],
                c[30], c[31], c[32], c[33], c[34], c[35], c[36], c[37], c[38], c[39], c[40], c[41], c[42], c[43], c[44],
                c[45], c[46], c[47]);
    }

    /** contentColorFor(backgroundColor): the matching on-color of the current scheme, or the current content color. */
    public static long a(long backgroundColor, b1.l0_2 composer) {
        g0_2 scheme = (g0_2) composer.j(a);
        long found = contentColorFor(scheme, backgroundColor);
        return found != standin.widgets.Colors.UNSPECIFIED ? found : ContentColor.current(composer);
    }

    /** ColorScheme.contentColorFor(backgroundColor), or unspecified. */
    public static long contentColorFor(g0_2 s, long bg) {
        if (bg == s.a) return s.b;
        if (bg == s.f) return s.g;
        if (bg == s.j) return s.k;
        if (bg == s.n) return s.o;
        if (bg == s.w) return s.x;
        if (bg == s.c) return s.d;
        if (bg == s.h) return s.i;
        if (bg == s.l) return s.m;
        if (bg == s.y) return s.z;
        if (bg == s.u) return s.v;
        if (bg == s.p || bg == s.r || bg == s.D || bg == s.E || bg == s.F || bg == s.G || bg == s.H || bg == s.I) {
            // If surface and surfaceVariant are equal, this gives onSurfaceVariant; material3
            // checks surface first and gives onSurface.
            return bg == s.r ? s.s : s.q;
        }
        return standin.widgets.Colors.UNSPECIFIED;
    }

    /** ColorScheme.fromToken(token) */
    public static long b(g0_2 scheme, a1.ColorSchemeKeyTokens token) {
        // Indexes the constructor-order colors by the token's ordinal and gives primary for any
        // ordinal from 36 up; material3 maps each token to its named color.
        return scheme.colors()[token.ordinal() < 36 ? token.ordinal() : 0];
    }
}
