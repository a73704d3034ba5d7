// Stand-in for androidx.compose.ui.graphics.vector.PathNode.HorizontalTo under its build-specific name.
package e2;

public class l_2 extends PathNode {
    public final float x;

    public l_2(float x) {
        this.x = x;
    }

    @Override
    public float[] values() {
        return new float[] {x};
    }
}
