// Stand-in for androidx.compose.ui.graphics.vector.PathNode.RelativeMoveTo under its build-specific name.
package e2;

public class v_2 extends PathNode {
    public final float dx;
    public final float dy;

    public v_2(float dx, float dy) {
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public float[] values() {
        return new float[] {dx, dy};
    }
}
