// Stand-in for androidx.compose.ui.graphics.Color's value-class helpers on packed longs under a
// renamed name: equal = equals-impl0, format = toString-impl, flags = the Companion's static.
package app.values;

public final class LongOps {
    public static final int flags = y1.s_2.h;

    private LongOps() {
    }

    public static boolean equal(long first, long second) {
        return y1.s_2.c(first, second);
    }

    public static String format(long color) {
        return new y1.s_2(color).toString();
    }
}
