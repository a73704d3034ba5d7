// Stand-in for ComposeUiNode.ApplyOnDeactivatedNodeAssertion under its build-specific name: f(node)
// runs on every update of a reused layout node; nothing is deactivated in the stand-in, so it only checks the node.
package r2;

public final class d_2 implements p9.c_2 {
    @Override
    public Object f(Object node) {
        if (!(node instanceof f0_2)) {
            throw new IllegalStateException("not a layout node: " + node);
        }
        return a9.q_2.a;
    }
}
