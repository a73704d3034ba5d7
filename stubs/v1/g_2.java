// Stand-in for androidx.compose.ui.draw.DrawModifierKt under its build-specific name.
package v1;

public final class g_2 {
    private g_2() {
    }

    /** Modifier.drawBehind(onDraw): onDraw gets the DrawScope (a2.d_2). */
    public static r1.q_2 d(r1.q_2 modifier, p9.c_2 onDraw) {
        return modifier.then(new DrawBehindElement(onDraw));
    }

    /** Stand-in for androidx.compose.ui.draw.DrawBehindElement. */
    public static final class DrawBehindElement implements r1.q_2 {
        public final p9.c_2 onDraw;

        public DrawBehindElement(p9.c_2 onDraw) {
            this.onDraw = onDraw;
        }

        /** Draws into a draw scope. */
        public void draw(a2.d_2 scope) {
            onDraw.f(scope);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof DrawBehindElement e && e.onDraw.equals(onDraw);
        }

        @Override
        public int hashCode() {
            return onDraw.hashCode();
        }
    }
}
