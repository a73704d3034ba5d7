// Stand-in for androidx.compose.ui.graphics.Color under its build-specific name. A Color is a packed
// long (a value class): an sRGB color is its ARGB int in the high 32 bits with 0 (the sRGB color space
// id) in the low bits; Unspecified is 16. s_2 is also the boxed form, holding the long in a.
package y1;

public final class s_2 {
    public static final long b = 0xff000000L << 32; // Black
    public static final long c = 0xffffffffL << 32; // White
    public static final long f = 0L; // Transparent
    public static final long g = 16L; // Unspecified
    public static final int h = 0;

    public final long a;

    public s_2(long value) {
        this.a = value;
    }

    /** The ARGB int of a packed color. */
    public static int argb(long color) {
        return (int) (color >>> 32);
    }

    /** alpha in 0..1 */
    public static float alpha(long color) {
        return (argb(color) >>> 24) / 255f;
    }

    /** copy(alpha = alpha) */
    public static long b(float alpha, long color) {
        // Every color is treated as sRGB, so the result is sRGB, whereas Compose's copy keeps
        // other color spaces.
        int a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return ((long) ((argb(color) & 0xffffff) | (a << 24)) & 0xffffffffL) << 32;
    }

    /** equals(a, b) of two packed colors */
    public static boolean c(long first, long second) {
        return first == second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof s_2 color && color.a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    @Override
    public String toString() {
        // Compose's Color prints its float components and color space name instead.
        return a == g ? "Color.Unspecified" : String.format("Color(#%08X)", argb(a));
    }
}
