// Stand-in for androidx.compose.ui.graphics.vector.PathNode.Close under its build-specific name.
package e2;

public class j_2 extends PathNode {
    public static final j_2 c = new j_2();

    protected j_2() {
    }

    @Override
    public float[] values() {
        return new float[0];
    }
}
