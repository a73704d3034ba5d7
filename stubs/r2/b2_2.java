// Stand-in for androidx.compose.ui.node.TraversableNode under its build-specific name.
package r2;

public interface b2_2 {
    /** traverseKey */
    Object o();
}
