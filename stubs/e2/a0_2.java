// Stand-in for androidx.compose.ui.graphics.vector.PathNode.VerticalTo under its build-specific name.
package e2;

public class a0_2 extends PathNode {
    public final float y;

    public a0_2(float y) {
        this.y = y;
    }

    @Override
    public float[] values() {
        return new float[] {y};
    }
}
