// Stand-in for foundation's selection magnifier constants under its build-specific name: the spring the
// magnifier follows (a), the Offset converter (b) and the visibility threshold (c, a packed Offset).
package s0;

/**
 * b is a plain string here, not Compose's Offset converter.
 */
public final class h0_2 {
    private h0_2() {
    }

    /** OffsetDisplacementThreshold: 0.01 px on each axis. */
    public static final long c = ((long) Float.floatToRawIntBits(0.01f) << 32) | (Float.floatToRawIntBits(0.01f) & 0xFFFFFFFFL);

    /** MagnifierSpringSpec */
    public static final r.l_2 a = new r.l_2(1f, 1500f, new x1.b_2(c));

    /** Offset.VectorConverter */
    public static final Object b = "Offset.VectorConverter";
}
