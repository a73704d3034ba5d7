// Stand-in for the top-level functions of androidx.compose.ui.graphics (ColorKt, RectangleShapeKt,
// TransformOriginKt, RectHelper) under their build-specific name.
package y1;

public final class y_2 {
    private y_2() {
    }

    /** RectangleShape */
    public static final j0_2 b = new j0_2() {
        @Override
        public String toString() {
            return "RectangleShape";
        }
    };

    /** Color(Int argb) */
    public static long c(int argb) {
        return ((long) argb & 0xffffffffL) << 32;
    }

    /** Color(Long argb): the low 32 bits are the ARGB. */
    public static long d(long argb) {
        return (argb & 0xffffffffL) << 32;
    }

    /** Color.toArgb() */
    public static int A(long color) {
        // The high 32 bits are taken with no conversion to sRGB, which Compose's toArgb does for
        // other color spaces.
        return s_2.argb(color);
    }

    /** TransformOrigin(pivotFractionX, pivotFractionY), packed as two floats. */
    public static long h(float pivotFractionX, float pivotFractionY) {
        return ((long) Float.floatToRawIntBits(pivotFractionX) << 32) | (Float.floatToRawIntBits(pivotFractionY) & 0xffffffffL);
    }

    /** RectF.toComposeRect() */
    public static x1.c_2 C(android.graphics.RectF rect) {
        return new x1.c_2(rect.left, rect.top, rect.right, rect.bottom);
    }
}
