// Stand-in for a PathNode (e2.u_2) under a renamed name.
package vector;

public class RelativeLineTo extends e2.u_2 {
    public RelativeLineTo(float dx, float dy) {
        super(dx, dy);
    }
}
