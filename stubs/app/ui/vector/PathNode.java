// Stand-in for a PathNode (e2.v_2) under a renamed name.
package app.ui.vector;

public class PathNode extends e2.v_2 {
    public PathNode(float dx, float dy) {
        super(dx, dy);
    }
}
