// Stand-in for a foundation text node that maps layout coordinates (i) and knows its window
// coordinates (u0) under its build-specific name. Nothing is laid out: positions are the origin.
package o0;

public class d_2 extends r1.p_2 {
    /** The offset (packed Offset) of coordinates in this node. */
    public long i(Object coordinates) {
        return 0L;
    }

    /** The node's layout coordinates. */
    public Object u0() {
        return z;
    }
}
