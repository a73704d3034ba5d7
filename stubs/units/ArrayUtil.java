// Stand-in for androidx.compose.ui.unit.TextUnitKt (o3.TextUnits) under a renamed name.
package units;

public final class ArrayUtil {
    private ArrayUtil() {
    }

    /** value.sp */
    public static long sp(int value) {
        return o3.TextUnits.sp(value);
    }
}
