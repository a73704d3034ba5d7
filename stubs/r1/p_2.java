// Stand-in for androidx.compose.ui.Modifier.Node under its build-specific name: one node of a layout
// node's chain (g8.t1_2), made by a ModifierNodeElement (r2.x0_2).
package r1;

public abstract class p_2 {
    /** node: the node itself (a delegate points at its delegating node). */
    public p_2 f = this;
    /** kindSet */
    public int h;
    /** aggregateChildKindSet: the kinds of this node and every node after it. */
    public int i_2;
    /** parent (toward the head of the chain) */
    public p_2 j;
    /** child (toward the tail of the chain) */
    public p_2 k;
    /** isAttached */
    public boolean s;
    /** coordinator */
    public r2.f1_2 z;
    /** The layout node whose chain holds this node. */
    public r2.f0_2 layoutNode;

    /** The kinds of this node, from the node interfaces it implements (NodeKind bits). */
    public int calculateKindSet() {
        int kinds = 1;
        if (this instanceof w1.a0_2) {
            kinds |= 0x400;
        }
        if (this instanceof w1.g_2) {
            kinds |= 0x1000;
        }
        return kinds;
    }

    public void attach() {
        // A second attach passes unchecked in this stub, unlike Compose, which fails on it; a
        // missing coordinator is made here instead of failing.
        s = true;
        if (z == null && layoutNode != null) {
            z = new r2.f1_2(layoutNode);
        }
        onAttach();
    }

    public void detach() {
        onDetach();
        s = false;
    }

    /** onAttach */
    public void onAttach() {
    }

    /** onDetach */
    public void onDetach() {
    }
}
