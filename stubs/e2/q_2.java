// Stand-in for androidx.compose.ui.graphics.vector.PathNode.ReflectiveQuadTo under its build-specific name.
package e2;

public class q_2 extends PathNode {
    public final float x;
    public final float y;

    public q_2(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public float[] values() {
        return new float[] {x, y};
    }
}
