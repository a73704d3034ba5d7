// Stand-in for androidx.compose.ui.node.ModifierNodeElement under its build-specific name: a Modifier
// element that makes (d) and updates (f) a Modifier.Node of the layout node's chain.
package r2;

public abstract class x0_2 implements r1.q_2 {
    /** create */
    public abstract r1.p_2 d();

    /** update */
    public abstract void f(r1.p_2 node);

    @Override
    public abstract boolean equals(Object other);

    @Override
    public abstract int hashCode();
}
