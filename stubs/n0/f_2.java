// Stand-in for a text context menu request under its build-specific name: the node it comes from and
// the position (packed Offset) it was asked at.
package n0;

public class f_2 {
    public final g_2 node;
    public final long position;

    public f_2(g_2 node, long position) {
        this.node = node;
        this.position = position;
    }
}
