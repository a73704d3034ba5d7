// Stand-in for androidx.compose.ui.graphics.Color.Companion (its colors, y1.s_2) under a renamed name.
package graphics;

public final class LongOps {
    private LongOps() {
    }

    public static final long Black = y1.s_2.b;
    public static final long White = y1.s_2.c;
    public static final long defaultColor = y1.s_2.b;
}
