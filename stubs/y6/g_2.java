// Stand-in for an R8-merged class under its build-specific name: static helpers (Kotlin's closeFinally p,
// compareValues q) and the base of the WindowInsetsControllerCompat implementations (g4.k1_2, l1_2,
// m1_2: c0 light status bars, b0 light navigation bars). Its icon members belong to the icons' owner.
package y6;

import java.io.Closeable;

public abstract class g_2 {
    // setAppearanceLightNavigationBars
    public abstract void b0(boolean light);

    // setAppearanceLightStatusBars
    public abstract void c0(boolean light);

    // Closes the closeable; a failure while closing is added to cause as suppressed.
    public static void p(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    // Nulls first, then natural order.
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static int q(Comparable a, Comparable b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }

    /** Material icons held here: Icons.Filled.Workspaces (K); cached built icon j. */
    public static e2.f_2 j;

    public static e2.f_2 K() {
        return standin.widgets.Icons.named("Filled.Workspaces");
    }
}
