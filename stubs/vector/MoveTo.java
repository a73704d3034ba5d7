// Stand-in for a PathNode (e2.n_2) under a renamed name.
package vector;

public class MoveTo extends e2.n_2 {
    public MoveTo(float x, float y) {
        super(x, y);
    }
}
