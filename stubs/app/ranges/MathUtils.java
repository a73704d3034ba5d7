// Stand-in for kotlin.ranges RangesKt.coerceIn under a renamed name; app.math.MathUtils is the same
// thing and extends it.
package app.ranges;

public class MathUtils {
    protected MathUtils() {
    }

    /** coerceIn(min, max). */
    public static double coerceIn(double value, double min, double max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /** coerceIn(min, max). */
    public static float coerceIn(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }
}
