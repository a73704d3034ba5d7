// Stand-in for androidx.compose.ui.graphics.Color.Companion (its colors, y1.s_2) under a renamed name.
package y1;

public final class LongOps {
    private LongOps() {
    }

    public static final long defaultColor = y1.s_2.b;
}
