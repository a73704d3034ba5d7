// Stand-in for androidx.compose.ui.node.DelegatingNode under its build-specific name: a Modifier.Node
// that hands parts of its work to delegate nodes, attached and detached with it.
package r2;

import java.util.ArrayList;
import java.util.List;

public abstract class k_2 extends r1.p_2 {
    public final List<r1.p_2> delegates = new ArrayList<>();

    /** delegate(node): node works for this one (its f is this node). */
    public <T extends r1.p_2> T delegate(T node) {
        node.f = this;
        node.layoutNode = layoutNode;
        // Kind sets h and i_2 stay unchanged here when a delegate joins; Compose adds the
        // delegate's kinds to this node and its chain.
        delegates.add(node);
        if (s && !node.s) {
            node.attach();
        }
        return node;
    }

    /** undelegate(node) */
    public void undelegate(r1.p_2 node) {
        if (delegates.remove(node) && node.s) {
            node.detach();
        }
    }

    @Override
    public int calculateKindSet() {
        int kinds = super.calculateKindSet();
        for (r1.p_2 node : delegates) {
            kinds |= node.calculateKindSet();
        }
        return kinds;
    }

    @Override
    public void attach() {
        super.attach();
        for (r1.p_2 node : delegates) {
            node.layoutNode = layoutNode;
            node.z = z;
            if (!node.s) {
                node.attach();
            }
        }
    }

    @Override
    public void detach() {
        for (r1.p_2 node : delegates) {
            if (node.s) {
                node.detach();
            }
        }
        super.detach();
    }
}
