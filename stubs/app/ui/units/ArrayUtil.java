// Stand-in under a renamed name for the TextUnit builders of androidx.compose.ui.unit (Int.sp,
// Double.em) that R8 outlined into a helper class: packed TextUnits from o3.TextUnits.
package app.ui.units;

public final class ArrayUtil {
    private ArrayUtil() {
    }

    /** value.sp */
    public static long toSp(int value) {
        return o3.TextUnits.sp(value);
    }

    /** value.sp */
    public static long toSp(double value) {
        return o3.TextUnits.sp(value);
    }

    /** value.em */
    public static long toEm(double value) {
        return o3.TextUnits.em(value);
    }
}
