// Stand-in for androidx.compose.ui.node.NodeChain under its build-specific name: the Modifier.Node
// chain of a layout node, made from the ModifierNodeElements (r2.x0_2) of its modifier. l is the head,
// k the tail sentinel; a node's j is its parent (toward the head), its k its child (toward the tail).
package g8;

import java.util.ArrayList;
import java.util.List;

public final class t1_2 {
    public final r2.f0_2 layoutNode;
    /** tail */
    public final r1.p_2 k = new r2.y1_2();
    /** head */
    public r1.p_2 l = k;
    private List<r2.x0_2> elements = new ArrayList<>();
    private List<r1.p_2> nodes = new ArrayList<>();

    public t1_2(r2.f0_2 layoutNode) {
        this.layoutNode = layoutNode;
        k.layoutNode = layoutNode;
        k.h = k.calculateKindSet();
        k.i_2 = k.h;
        k.attach();
    }

    /** Makes the chain for a new modifier: a node is kept and updated where an element of the same class stands at the same place. */
    public void update(r1.q_2 modifier) {
        List<r2.x0_2> next = new ArrayList<>();
        for (r1.q_2 element : modifier.elements()) {
            if (element instanceof r2.x0_2 nodeElement) {
                next.add(nodeElement);
            }
        }
        List<r1.p_2> made = new ArrayList<>();
        for (int n = 0; n < next.size(); n++) {
            r2.x0_2 element = next.get(n);
            r1.p_2 old = n < nodes.size() ? nodes.get(n) : null;
            r2.x0_2 oldElement = n < elements.size() ? elements.get(n) : null;
            // Nodes are matched by position only, so an element inserted ahead shifts the rest and
            // their nodes are detached and made anew, unlike Compose's NodeChain, which diffs the
            // old and new element lists.
            if (old != null && oldElement.getClass() == element.getClass()) {
                if (!oldElement.equals(element)) {
                    element.f(old);
                }
                made.add(old);
                nodes.set(n, null);
            } else {
                r1.p_2 node = element.d();
                node.layoutNode = layoutNode;
                made.add(node);
            }
        }
        for (r1.p_2 gone : nodes) {
            if (gone != null) {
                gone.detach();
            }
        }
        elements = next;
        nodes = made;
        // Link head .. tail and sum up the kinds toward the head.
        r1.p_2 child = k;
        int aggregate = k.h;
        for (int n = made.size() - 1; n >= 0; n--) {
            r1.p_2 node = made.get(n);
            node.h = node.calculateKindSet();
            node.k = child;
            child.j = node;
            aggregate |= node.h;
            node.i_2 = aggregate;
            child = node;
        }
        child.j = null;
        l = child;
        for (r1.p_2 node : made) {
            if (!node.s) {
                node.attach();
            }
        }
    }

    /** Attaches every node not attached (the layout node came back into the tree). */
    public void attach() {
        if (!k.s) {
            k.attach();
        }
        for (r1.p_2 node : nodes) {
            if (!node.s) {
                node.attach();
            }
        }
    }

    /** Detaches every node (the layout node left the tree). */
    public void detach() {
        for (r1.p_2 node : nodes) {
            if (node.s) {
                node.detach();
            }
        }
        if (k.s) {
            k.detach();
        }
    }

    /** The nodes made from the modifier, head first. */
    public List<r1.p_2> nodes() {
        return nodes;
    }
}
