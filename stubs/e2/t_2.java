// Stand-in for androidx.compose.ui.graphics.vector.PathNode.RelativeHorizontalTo under its build-specific name.
package e2;

public class t_2 extends PathNode {
    public final float dx;

    public t_2(float dx) {
        this.dx = dx;
    }

    @Override
    public float[] values() {
        return new float[] {dx};
    }
}
