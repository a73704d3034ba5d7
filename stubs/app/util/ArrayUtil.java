// Stand-in for an R8 static-helper class under a renamed name. Here: kotlin's lazy and setOf;
// util.ArrayUtil is the same thing and extends it. Its icon and sp() members are their owners' to add.
package app.util;

import java.util.Set;

public class ArrayUtil {
    protected ArrayUtil() {
    }

    /** lazy(initializer): made once, on first use, under a lock. */
    public static a9.f_2 lazy(kotlin.jvm.functions.Function0<?> initializer) {
        return s9.a_2.I(initializer);
    }

    /** setOf(element): a one-element set. */
    public static <T> Set<T> setOf(T element) {
        return s9.a_2.W(element);
    }

    /** value.sp (a TextUnit, o3.TextUnits) */
    public static long sp(int value) {
        return o3.TextUnits.sp(value);
    }

    /** A cached built icon (the layer row's "visibility off"). */
    public static app.layout.VectorIcon VISIBILITY_OFF;
}
