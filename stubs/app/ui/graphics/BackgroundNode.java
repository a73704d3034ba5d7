// Stand-in for androidx.compose.foundation.BackgroundNode under a renamed name: the node of
// Modifier.background; size holds the packed color, brush the shape (y1.j0_2), lastSize the last
// drawn size (packed floats; NaN halves before any drawing).
package app.ui.graphics;

public class BackgroundNode extends r1.p_2 {
    public long size;
    public y1.j0_2 brush;
    public long lastSize;
}
