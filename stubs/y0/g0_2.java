// Stand-in for androidx.compose.material3.ColorScheme under its build-specific name: the 48 colors in
// constructor order as fields a..z, A..V (packed longs), then the cached component colors.
package y0;

public class g0_2 {
    public final long a, b, c, d, e, f, g, h, i, j, k, l, m, n, o, p, q, r, s, t, u, v, w, x, y, z;
    public final long A, B, C, D, E, F, G, H, I, J, K, L, M, N, O, P, Q, R, S, T, U, V;
    /** Cached default button colors. */
    public b1_2 W, X, Y, Z, a0, b0, c0, d0, e0;
    /** Other cached component colors. */
    public Object f0, g0, h0, i0, j0, k0, l0, m0, n0, o0;

    public g0_2(long primary, long onPrimary, long primaryContainer, long onPrimaryContainer, long inversePrimary,
            long secondary, long onSecondary, long secondaryContainer, long onSecondaryContainer, long tertiary,
            long onTertiary, long tertiaryContainer, long onTertiaryContainer, long background, long onBackground,
            long surface, long onSurface, long surfaceVariant, long onSurfaceVariant, long surfaceTint,
            long inverseSurface, long inverseOnSurface, long error, long onError, long errorContainer,
            long onErrorContainer, long outline, long outlineVariant, long scrim, long surfaceBright,
            long surfaceContainer, long surfaceContainerHigh, long surfaceContainerHighest, long surfaceContainerLow,
            long surfaceContainerLowest, long surfaceDim, long primaryFixed, long primaryFixedDim, long onPrimaryFixed,
            long onPrimaryFixedVariant, long secondaryFixed, long secondaryFixedDim, long onSecondaryFixed,
            long onSecondaryFixedVariant, long tertiaryFixed, long tertiaryFixedDim, long onTertiaryFixed,
            long onTertiaryFixedVariant) {
        a = primary;
        b = onPrimary;
        c = primaryContainer;
        d = onPrimaryContainer;
        e = inversePrimary;
        f = secondary;
        g = onSecondary;
        h = secondaryContainer;
        i = onSecondaryContainer;
        j = tertiary;
        k = onTertiary;
        l = tertiaryContainer;
        m = onTertiaryContainer;
        n = background;
        o = onBackground;
        p = surface;
        q = onSurface;
        r = surfaceVariant;
        s = onSurfaceVariant;
        t = surfaceTint;
        u = inverseSurface;
        v = inverseOnSurface;
        w = error;
        x = onError;
        y = errorContainer;
        z = onErrorContainer;
        A = outline;
        B = outlineVariant;
        C = scrim;
        D = surfaceBright;
        E = surfaceContainer;
        F = surfaceContainerHigh;
        G = surfaceContainerHighest;
        H = surfaceContainerLow;
        I = surfaceContainerLowest;
        J = surfaceDim;
        K = primaryFixed;
        L = primaryFixedDim;
        M = onPrimaryFixed;
        N = onPrimaryFixedVariant;
        O = secondaryFixed;
        P = secondaryFixedDim;
        Q = onSecondaryFixed;
        R = onSecondaryFixedVariant;
        S = tertiaryFixed;
        T = tertiaryFixedDim;
        U = onTertiaryFixed;
        V = onTertiaryFixedVariant;
    }

    /** The 48 colors in constructor order. */
    public long[] colors() {
        // material3's ColorScheme has no colors(); h0_2 copies and indexes schemes through it.
        return new long[] {a, b, c, d, e, f, g, h, i, j, k, l, m, n, o, p, q, r, s, t, u, v, w, x, y, z, A, B, C, D,
                E, F, G, H, I, J, K, L, M, N, O, P, Q, R, S, T, U, V};
    }

    public long getPrimary() {
        return a;
    }

    public long getOnPrimary() {
        return b;
    }

    public long getBackground() {
        return n;
    }

    public long getOnBackground() {
        return o;
    }

    public long getSurface() {
        return p;
    }

    public long getOnSurface() {
        return q;
    }

    public long getOnSurfaceVariant() {
        return s;
    }

    public long getError() {
        return w;
    }

    public long getOutline() {
        return A;
    }
}
