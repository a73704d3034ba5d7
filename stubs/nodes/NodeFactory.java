// Stand-in for ComposeUiNode.Constructor's type (a () -> LayoutNode factory) under a renamed name; r2.f_2 is one.
package nodes;

public interface NodeFactory extends p9.a_2 {
}
