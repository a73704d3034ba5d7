// Stand-in for androidx.compose.material3.ColorScheme under a renamed name: the same class as y0.g0_2.
package app.ui.styles;

public final class ColorScheme extends y0.g0_2 {
    public ColorScheme(long primary,
            long onPrimary,
            long primaryContainer,
            long onPrimaryContainer,
            long inversePrimary,
            long secondary,
            long onSecondary,
            long secondaryContainer,
            long onSecondaryContainer,
            long tertiary,
            long onTertiary,
            long tertiaryContainer,
            long onTertiaryContainer,
            long background,
            long onBackground,
            long surface,
            long onSurface,
            long surfaceVariant,
            long onSurfaceVariant,
            long surfaceTint,
            long inverseSurface,
            long inverseOnSurface,
            long error,
            long onError,
            long errorContainer,
            long onErrorContainer,
            long outline,
            long outlineVariant,
            long scrim,
            long surfaceBright,
            long surfaceContainer,
            long surfaceContainerHigh,
            long surfaceContainerHighest,
            long surfaceContainerLow,
            long surfaceContainerLowest,
            long surfaceDim,
            long primaryFixed,
            long primaryFixedDim,
            long onPrimaryFixed,
            long onPrimaryFixedVariant,
            long secondaryFixed,
            long secondaryFixedDim,
            long onSecondaryFixed,
            long onSecondaryFixedVariant,
            long tertiaryFixed,
            long tertiaryFixedDim,
            long onTertiaryFixed,
            long onTertiaryFixedVariant) {
        super(primary,
                onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer, onTertiaryContainer, background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant, surfaceTint, inverseSurface, inverseOnSurface, error, onError, errorContainer, onErrorContainer, outline, outlineVariant, scrim, surfaceBright, surfaceContainer, surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow, surfaceContainerLowest, surfaceDim, primaryFixed, primaryFixedDim, onPrimaryFixed, onPrimaryFixedVariant, secondaryFixed, secondaryFixedDim, onSecondaryFixed, onSecondaryFixedVariant, tertiaryFixed, tertiaryFixedDim, onTertiaryFixed, onTertiaryFixedVariant);
    }

    /** The same colors as scheme. */
    public ColorScheme(y0.g0_2 scheme) {
        // Compose's ColorScheme has no constructor that takes another scheme and copies one
        // through copy(); here each color field is read across one by one.
        this(scheme.a, scheme.b, scheme.c, scheme.d, scheme.e, scheme.f, scheme.g, scheme.h, scheme.i, scheme.j, scheme.k,
                scheme.l, scheme.m, scheme.n, scheme.o, scheme.p, scheme.q, scheme.r, scheme.s, scheme.t, scheme.u, scheme.v,
                scheme.w, scheme.x, scheme.y, scheme.z, scheme.A, scheme.B, scheme.C, scheme.D, scheme.E, scheme.F, scheme.G,
                scheme.H, scheme.I, scheme.J, scheme.K, scheme.L, scheme.M, scheme.N, scheme.O, scheme.P, scheme.Q, scheme.R,
                scheme.S, scheme.T, scheme.U, scheme.V);
    }
}
