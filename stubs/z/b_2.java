// Stand-in under its build-specific name for androidx.compose.foundation.layout functions R8 merged
// into one class: padding, Spacer, BoxWithConstraints, the window insets and windowInsetsPadding.
package z;

import standin.widgets.Nodes;

public final class b_2 {
    private b_2() {
    }

    /** WindowInsets.safeDrawing */
    public static final Insets d = new Insets("safeDrawing");
    /** WindowInsets.ime */
    public static final Insets e = new Insets("ime");
    /** WindowInsets.navigationBars */
    public static final Insets f = new Insets("navigationBars");

    /** BoxWithConstraints(modifier, contentAlignment, content): the content gets the host's size as constraints. */
    public static void a(r1.q_2 modifier, r1.i contentAlignment, Object content, b1.l0_2 composer, int changed) {
        android.util.DisplayMetrics metrics = android.content.res.Resources.getSystem().getDisplayMetrics();
        o3.c_2 density = o3.c_2.of(metrics.density, 1f);
        // The constraints come from the whole display, not from the parent's layout as in Compose.
        // So the content sees the screen's pixel size, with zero minimums, even inside a smaller
        // parent.
        long constraints = o3.a_2.pack(0, metrics.widthPixels, 0, metrics.heightPixels);
        r_2 scope = new r_2(density, constraints);
        // contentAlignment is dropped here, while Compose aligns the content by it.
        Nodes.node(composer, "Box", null, modifier == null ? r1.n_2.b : modifier, null,
                () -> Nodes.content(content, scope, composer));
    }

    /** Spacer(modifier) */
    public static void d(b1.l0_2 composer, r1.q_2 modifier) {
        Nodes.node(composer, "Spacer", null, modifier, null, null);
    }

    /** Modifier.padding(paddingValues) */
    public static r1.q_2 n(r1.q_2 modifier, v0 padding) {
        // Resolved with Ltr always; Compose resolves start and end by the layout direction at
        // measure time.
        return modifier.then(new LayoutElement("padding", padding.calculateLeftPadding(o3.m_2.Ltr),
                padding.calculateTopPadding(), padding.calculateRightPadding(o3.m_2.Ltr), padding.calculateBottomPadding()));
    }

    /** Modifier.padding(all) */
    public static r1.q_2 o(r1.q_2 modifier, float all) {
        return modifier.then(new LayoutElement("padding", all, all, all, all));
    }

    /** Modifier.padding(horizontal, vertical) */
    public static r1.q_2 p(r1.q_2 modifier, float horizontal, float vertical) {
        return modifier.then(new LayoutElement("padding", horizontal, vertical, horizontal, vertical));
    }

    /** Modifier.padding(horizontal, vertical) with the defaults mask (1 horizontal, 2 vertical = 0). */
    public static r1.q_2 q(r1.q_2 modifier, float horizontal, float vertical, int defaults) {
        return p(modifier, (defaults & 1) != 0 ? 0f : horizontal, (defaults & 2) != 0 ? 0f : vertical);
    }

    /** Modifier.padding(start, top, end, bottom) with the defaults mask (1, 2, 4, 8 = 0). */
    public static r1.q_2 r(r1.q_2 modifier, float start, float top, float end, float bottom, int defaults) {
        return modifier.then(new LayoutElement("padding", (defaults & 1) != 0 ? 0f : start, (defaults & 2) != 0 ? 0f : top,
                (defaults & 4) != 0 ? 0f : end, (defaults & 8) != 0 ? 0f : bottom));
    }

    /** Modifier.windowInsetsPadding(insets) */
    public static r1.q_2 v(r1.q_2 modifier, Insets insets) {
        return modifier.then(new LayoutElement("windowInsetsPadding(" + insets + ")"));
    }

    /** PaddingValues(start, top, end, bottom) */
    public static x0_2 paddingValues(float start, float top, float end, float bottom) {
        return new x0_2(start, top, end, bottom);
    }
}
