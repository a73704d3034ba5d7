// Stand-in for androidx.compose.ui.geometry.Size (boxed) under its build-specific name: a holds width
// and height packed as float bits (width high, height low); Unspecified is NaN in both halves.
package x1;

public final class e_2 {
    public final long a;

    public e_2(long packed) {
        this.a = packed;
    }

    public static float width(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float height(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    /** minDimension */
    public static float c(long packed) {
        return Math.min(Math.abs(width(packed)), Math.abs(height(packed)));
    }

    /** isEmpty */
    public static boolean e(long packed) {
        return width(packed) <= 0f || height(packed) <= 0f;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof e_2 size && size.a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    @Override
    public String toString() {
        return "Size(" + width(a) + ", " + height(a) + ")";
    }
}
