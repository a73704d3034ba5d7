// Stand-in for kotlin.ranges RangesKt.coerceIn under a renamed name (app.ranges.MathUtils holds it).
package app.math;

public class MathUtils extends app.ranges.MathUtils {
    protected MathUtils() {
    }
}
