// Stand-in for androidx.compose.ui.focus.FocusRequester under its build-specific name.
package w1;

import java.util.ArrayList;
import java.util.List;

public class u_2 {
    /** The focusRequester nodes that use this requester. */
    public final List<FocusRequesterNode> nodes = new ArrayList<>();

    /** requestFocus(requester): the first focus target at or under a node that uses it takes focus. */
    public static void a(u_2 requester) {
        if (requester.nodes.isEmpty()) {
            throw new IllegalStateException("FocusRequester is not initialized. Here are some possible fixes:\n"
                    + "1. Remember the FocusRequester: val focusRequester = remember { FocusRequester() }\n"
                    + "2. Did you forget to add a Modifier.focusRequester() ?\n"
                    + "3. Are you attempting to request focus during composition? Focus requests should be made in\n"
                    + "response to some event. Eg Modifier.clickable { focusRequester.requestFocus() }");
        }
        // Compose tries the focus targets under each node in turn until one takes focus; here the
        // loop returns after the first target found, whatever requestFocus does.
        for (FocusRequesterNode node : requester.nodes) {
            a0_2 target = findTarget(node.layoutNode);
            if (target != null) {
                target.requestFocus();
                return;
            }
        }
    }

    private static a0_2 findTarget(r2.f0_2 layoutNode) {
        if (layoutNode == null) {
            return null;
        }
        for (r1.p_2 node = layoutNode.K.l; node != null; node = node.k) {
            if (node instanceof a0_2 target) {
                return target;
            }
            if (node instanceof r2.k_2 delegating) {
                for (r1.p_2 delegate : delegating.delegates) {
                    if (delegate instanceof a0_2 target) {
                        return target;
                    }
                }
            }
        }
        for (r2.f0_2 child : layoutNode.children) {
            a0_2 target = findTarget(child);
            if (target != null) {
                return target;
            }
        }
        return null;
    }

    /** Stand-in for androidx.compose.ui.focus.FocusRequesterNode. */
    public static final class FocusRequesterNode extends r1.p_2 {
        public u_2 requester;

        public FocusRequesterNode(u_2 requester) {
            this.requester = requester;
        }

        @Override
        public void onAttach() {
            requester.nodes.add(this);
        }

        @Override
        public void onDetach() {
            requester.nodes.remove(this);
        }
    }

    /** Stand-in for androidx.compose.ui.focus.FocusRequesterElement. */
    public static final class FocusRequesterElement extends r2.x0_2 {
        public final u_2 requester;

        public FocusRequesterElement(u_2 requester) {
            this.requester = requester;
        }

        @Override
        public r1.p_2 d() {
            return new FocusRequesterNode(requester);
        }

        @Override
        public void f(r1.p_2 node) {
            FocusRequesterNode requesterNode = (FocusRequesterNode) node;
            // Compose's update always moves the node from the old requester's list to the new one;
            // this stub does so only when s is set.
            if (requesterNode.s) {
                requesterNode.requester.nodes.remove(requesterNode);
                requester.nodes.add(requesterNode);
            }
            requesterNode.requester = requester;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof FocusRequesterElement e && e.requester == requester;
        }

        @Override
        public int hashCode() {
            return requester.hashCode();
        }
    }
}
