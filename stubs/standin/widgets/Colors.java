// Part of the Compose stand-in (foundation/material side): colors as Compose packs them, an sRGB ARGB
// int in the upper 32 bits of a long (16 = Color.Unspecified).
package standin.widgets;

public final class Colors {
    public static final long UNSPECIFIED = 16L;

    private Colors() {
    }

    public static long argb(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    public static boolean isSpecified(long color) {
        return color != UNSPECIFIED;
    }

    /** color.copy(alpha = alpha) */
    public static long withAlpha(long color, float alpha) {
        // Every color is read as packed sRGB here, while Compose's copy(alpha) keeps a color of
        // another color space in that space's own packing.
        long argb = color >>> 32;
        long a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return argb((a << 24) | (argb & 0xFFFFFFL));
    }
}
