// Stand-in for androidx.compose.material3.tokens.ColorDarkTokens (the baseline dark scheme) under a
// renamed name; colors packed as Compose packs them.
package app.ui.palette;

import static standin.widgets.Colors.argb;

public final class BasePalette {
    private BasePalette() {
    }

    public static final long primary = argb(0xFFD0BCFFL);
    public static final long onPrimary = argb(0xFF381E72L);
    public static final long primaryContainer = argb(0xFF4F378BL);
    public static final long onPrimaryContainer = argb(0xFFEADDFFL);
    public static final long inversePrimary = argb(0xFF6750A4L);
    public static final long secondary = argb(0xFFCCC2DCL);
    public static final long onSecondary = argb(0xFF332D41L);
    public static final long secondaryContainer = argb(0xFF4A4458L);
    public static final long onSecondaryContainer = argb(0xFFE8DEF8L);
    public static final long tertiary = argb(0xFFEFB8C8L);
    public static final long onTertiary = argb(0xFF492532L);
    public static final long tertiaryContainer = argb(0xFF633B48L);
    public static final long onTertiaryContainer = argb(0xFFFFD8E4L);
    public static final long background = argb(0xFF141218L);
    public static final long onBackground = argb(0xFFE6E0E9L);
    public static final long surface = argb(0xFF141218L);
    public static final long onSurface = argb(0xFFE6E0E9L);
    public static final long surfaceVariant = argb(0xFF49454FL);
    public static final long onSurfaceVariant = argb(0xFFCAC4D0L);
    public static final long surfaceTint = argb(0xFFD0BCFFL);
    public static final long inverseSurface = argb(0xFFE6E0E9L);
    public static final long inverseOnSurface = argb(0xFF322F35L);
    public static final long error = argb(0xFFF2B8B5L);
    public static final long onError = argb(0xFF601410L);
    public static final long errorContainer = argb(0xFF8C1D18L);
    public static final long onErrorContainer = argb(0xFFF9DEDCL);
    public static final long outline = argb(0xFF938F99L);
    public static final long outlineVariant = argb(0xFF49454FL);
    public static final long scrim = argb(0xFF000000L);
    public static final long surfaceBright = argb(0xFF3B383EL);
    public static final long surfaceContainer = argb(0xFF211F26L);
    public static final long surfaceContainerHigh = argb(0xFF2B2930L);
    public static final long surfaceContainerHighest = argb(0xFF36343BL);
    public static final long surfaceContainerLow = argb(0xFF1D1B20L);
    public static final long surfaceContainerLowest = argb(0xFF0F0D13L);
    public static final long surfaceDim = argb(0xFF141218L);
    public static final long primaryFixed = argb(0xFFEADDFFL);
    public static final long primaryFixedDim = argb(0xFFD0BCFFL);
    public static final long onPrimaryFixed = argb(0xFF21005DL);
    public static final long onPrimaryFixedVariant = argb(0xFF4F378BL);
    public static final long secondaryFixed = argb(0xFFE8DEF8L);
    public static final long secondaryFixedDim = argb(0xFFCCC2DCL);
    public static final long onSecondaryFixed = argb(0xFF1D192BL);
    public static final long onSecondaryFixedVariant = argb(0xFF4A4458L);
    public static final long tertiaryFixed = argb(0xFFFFD8E4L);
    public static final long tertiaryFixedDim = argb(0xFFEFB8C8L);
    public static final long onTertiaryFixed = argb(0xFF31111DL);
    public static final long onTertiaryFixedVariant = argb(0xFF633B48L);
}
