// Stand-in for androidx.compose.ui.layout.OnGloballyPositionedModifierKt under its build-specific name.
package p2;

public final class z_2 {
    private z_2() {
    }

    /** Modifier.onGloballyPositioned(onGloballyPositioned): the callback gets the layout coordinates (w_2). */
    public static r1.q_2 m(r1.q_2 modifier, p9.c_2 onGloballyPositioned) {
        return modifier.then(new OnGloballyPositionedElement(onGloballyPositioned));
    }

    /** Stand-in for androidx.compose.ui.layout.OnGloballyPositionedElement. */
    public static final class OnGloballyPositionedElement extends r2.x0_2 {
        public final p9.c_2 onGloballyPositioned;

        public OnGloballyPositionedElement(p9.c_2 onGloballyPositioned) {
            this.onGloballyPositioned = onGloballyPositioned;
        }

        @Override
        public r1.p_2 d() {
            return new OnGloballyPositionedNode(onGloballyPositioned);
        }

        @Override
        public void f(r1.p_2 node) {
            ((OnGloballyPositionedNode) node).callback = onGloballyPositioned;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof OnGloballyPositionedElement e && e.onGloballyPositioned == onGloballyPositioned;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(onGloballyPositioned);
        }
    }

    /** Stand-in for androidx.compose.ui.layout.OnGloballyPositionedNode: once attached, it is told its
     * coordinates after the frame (the stand-in positions a node once, where it is attached). */
    public static final class OnGloballyPositionedNode extends r1.p_2 {
        public p9.c_2 callback;

        public OnGloballyPositionedNode(p9.c_2 callback) {
            this.callback = callback;
        }

        @Override
        public void onAttach() {
            // The callback waits for the main looper, so it comes after the current frame's work.
            // If the node is detached or has no layout node by then, it is skipped and never
            // retried.
            new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
                if (s && layoutNode != null) {
                    callback.f(new r2.NodeCoordinates(layoutNode));
                }
            });
        }
    }
}
