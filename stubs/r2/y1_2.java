// Stand-in for androidx.compose.ui.node.TailModifierNode under its build-specific name: the last
// node of every node chain.
package r2;

public final class y1_2 extends r1.p_2 {
    @Override
    public String toString() {
        return "<tail>";
    }
}
