// Stand-in under its build-specific name for a holder R8 filled from the icons and foundation libraries:
// the cached material icons Icons.Filled.Brush (a), Icons.Filled.ContentCopy (b), Icons.Filled.Layers (d),
// Icons.Filled.TextFields (y) and LazyColumn (b).
package a;

public final class a_2 {
    private a_2() {
    }

    public static e2.f_2 a;
    public static e2.f_2 b;
    public static e2.f_2 d;

    /** Icons.Filled.TextFields */
    public static e2.f_2 y() {
        return standin.widgets.Icons.named("Filled.TextFields");
    }

    /**
     * LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment,
     * flingBehavior, userScrollEnabled, content), its parameters as R8 ordered them.
     */
    public static void b(int changed, int defaults, Object state, b1.l0_2 composer, Object content,
            Object contentPadding, r1.q_2 modifier, Object verticalArrangement, Object horizontalAlignment,
            Object flingBehavior, Object overscrollEffect, boolean reverseLayout) {
        // Passes on only modifier, content and composer. LazyColumn's state, padding, arrangement,
        // alignment, fling and reverse arguments are ignored here.
        b0.LazyList.compose("LazyColumn", modifier, content, composer);
    }
}
