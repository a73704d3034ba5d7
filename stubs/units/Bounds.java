// Stand-in for androidx.compose.ui.unit.ConstraintsKt (Constraints(...)) under a renamed name.
package units;

public final class Bounds {
    private Bounds() {
    }

    /** Constraints(minWidth, maxWidth, minHeight, maxHeight) with defaults by mask: bit 2 maxWidth
     * and bit 8 maxHeight default to Infinity, bits 1 and 4 the minimums to 0. */
    public static long of(int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return o3.a_2.pack((mask & 1) != 0 ? 0 : minWidth, (mask & 2) != 0 ? o3.a_2.INFINITY : maxWidth,
                (mask & 4) != 0 ? 0 : minHeight, (mask & 8) != 0 ? o3.a_2.INFINITY : maxHeight);
    }
}
