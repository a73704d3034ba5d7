// Stand-in for ComposeUiNode.Constructor (the LayoutNode factory function) under its build-specific name.
package r2;

public final class f_2 implements p9.a_2, app.ui.node.NodeFactory, nodes.NodeFactory, ui.node.Function0 {
    @Override
    public Object a() {
        return new f0_2();
    }
}
