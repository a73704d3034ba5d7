// Stand-in for androidx.compose.ui.graphics.vector.PathNode.RelativeVerticalTo under its build-specific name.
package e2;

public class z_2 extends PathNode {
    public final float dy;

    public z_2(float dy) {
        this.dy = dy;
    }

    @Override
    public float[] values() {
        return new float[] {dy};
    }
}
