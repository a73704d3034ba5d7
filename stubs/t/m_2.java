// Stand-in for androidx.compose.foundation's modifier functions and Canvas (clickable, background,
// border, verticalScroll, rememberScrollState, BorderStroke(), Canvas) under its build-specific name.
package t;

public final class m_2 {
    private m_2() {
    }

    /** BorderStroke(width, color) */
    public static t_2 a(float width, long color) {
        return new t_2(width, color);
    }

    /** Canvas(modifier, onDraw): a node; nothing is drawn. */
    public static void b(r1.q_2 modifier, Object onDraw, b1.l0_2 composer, int changed) {
        standin.widgets.Nodes.node(composer, "Canvas", null, modifier, new Object[] {"onDraw", onDraw}, null);
    }

    /** Modifier.background(color, shape) */
    public static r1.q_2 e(r1.q_2 modifier, long color, Object shape) {
        return modifier.then(new BackgroundElement(color, shape));
    }

    /** Modifier.clickable(enabled, onClickLabel, role, onClick) with the defaults mask (1 enabled = true). */
    public static r1.q_2 i(r1.q_2 modifier, boolean enabled, String onClickLabel, Object role,
            kotlin.jvm.functions.Function0 onClick, int defaults) {
        return modifier.then(new ClickableElement((defaults & 1) != 0 || enabled, onClickLabel, role, onClick));
    }

    /** rememberScrollState() */
    public static t1_2 o(b1.l0_2 composer) {
        return (t1_2) standin.widgets.Nodes.remember(composer, () -> new t1_2(0));
    }

    /** Modifier.verticalScroll(state) */
    public static r1.q_2 r(r1.q_2 modifier, t1_2 state) {
        // Takes only the state, unlike foundation's verticalScroll, which also has enabled,
        // flingBehavior and reverseScrolling parameters; this element scrolls or lays out nothing
        // itself.
        return modifier.then(new ScrollElement(state, true));
    }

    /** Modifier.border(border, shape) */
    public static r1.q_2 border(r1.q_2 modifier, t_2 border, Object shape) {
        return modifier.then(new BorderElement(border, shape));
    }

    /** The background of a node: a color and a shape. */
    public static final class BackgroundElement implements r1.q_2 {
        public final long color;
        public final Object shape;

        public BackgroundElement(long color, Object shape) {
            this.color = color;
            this.shape = shape;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof BackgroundElement b && b.color == color && java.util.Objects.equals(b.shape, shape);
        }

        @Override
        public int hashCode() {
            return Long.hashCode(color) * 31 + java.util.Objects.hashCode(shape);
        }
    }

    /** The border of a node. */
    public static final class BorderElement implements r1.q_2 {
        public final t_2 border;
        public final Object shape;

        public BorderElement(t_2 border, Object shape) {
            this.border = border;
            this.shape = shape;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof BorderElement b && java.util.Objects.equals(b.border, border)
                    && java.util.Objects.equals(b.shape, shape);
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hash(border, shape);
        }
    }

    /** A scroll container's state. */
    public static final class ScrollElement implements r1.q_2 {
        public final t1_2 state;
        public final boolean vertical;

        public ScrollElement(t1_2 state, boolean vertical) {
            this.state = state;
            this.vertical = vertical;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof ScrollElement s && s.state == state && s.vertical == vertical;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(state) * 31 + (vertical ? 1 : 0);
        }
    }
}
