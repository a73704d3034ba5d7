// Stand-in for androidx.compose.ui.graphics.vector.PathNode.LineTo under its build-specific name.
package e2;

public class m_2 extends PathNode {
    public final float x;
    public final float y;

    public m_2(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public float[] values() {
        return new float[] {x, y};
    }
}
