// Stand-in for androidx.compose.ui.graphics.Color.Companion (its colors, y1.s_2) under a renamed name.
package app.graphics;

public final class LongOps {
    private LongOps() {
    }

    public static final long BLACK = y1.s_2.b;
    public static final long Black = y1.s_2.b;
}
