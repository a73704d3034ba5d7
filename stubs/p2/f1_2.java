// Stand-in for androidx.compose.ui.layout.Placeable under its build-specific name: f is the width and
// g the height it takes.
package p2;

public abstract class f1_2 {
    public int f;
    public int g;
    /** The position it was placed at: IntOffset packed x (high) and y (low). */
    public long position;

    /** placeAt(position, zIndex, layerBlock) */
    public void placeAt(long position, float zIndex, p9.c_2 layerBlock) {
        // zIndex and layerBlock are ignored; only the position is kept.
        this.position = position;
    }
}
