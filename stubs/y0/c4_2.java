// Stand-in for androidx.compose.material3.ProgressIndicatorKt under its build-specific name: an
// indeterminate progress indicator is a "Progress" node.
package y0;

public final class c4_2 {
    private c4_2() {
    }

    /** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap, gapSize) with the defaults mask. */
    public static void a(r1.q_2 modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize,
            b1.l0_2 composer, int changed, int defaults) {
        // Color, stroke, track, cap and gap are ignored here, while the library draws its spinning
        // arc with them.
        standin.widgets.Nodes.node(composer, "Progress", null,
                (defaults & 1) != 0 || modifier == null ? r1.n_2.b : modifier, new Object[] {"style", "circular"}, null);
    }

    /** LinearProgressIndicator(modifier, color, trackColor, strokeCap, gapSize) */
    public static void c(r1.q_2 modifier, long color, long trackColor, int strokeCap, float gapSize, b1.l0_2 composer,
            int changed) {
        standin.widgets.Nodes.node(composer, "Progress", null, modifier == null ? r1.n_2.b : modifier,
                new Object[] {"style", "linear"}, null);
    }
}
