// Stand-in under a readable package for the lazy layout's pinnable-item node (a TraversableNode, found
// by traversing from a lazy list to collect the items to pin): the item it carries (t).
package app.suspend;

public class h1_2 extends r1.p_2 implements r2.b2_2 {
    /** The traverse key all such nodes share. */
    public static final Object TRAVERSE_KEY = "androidx.compose.foundation.lazy.layout.PinnableItemNode";

    public final d0.n0_2 t;

    public h1_2(d0.n0_2 item) {
        this.t = item;
    }

    @Override
    public Object o() {
        return TRAVERSE_KEY;
    }
}
