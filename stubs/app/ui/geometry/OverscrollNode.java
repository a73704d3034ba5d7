// Stand-in for androidx.compose.ui.graphics.Color.Companion (its colors, y1.s_2) under a renamed name.
package app.ui.geometry;

public final class OverscrollNode {
    private OverscrollNode() {
    }

    public static final long black = y1.s_2.b;
}
