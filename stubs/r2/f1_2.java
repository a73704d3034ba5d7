// Stand-in for androidx.compose.ui.node.NodeCoordinator under its build-specific name. Nothing is
// measured or placed; it answers for its layout node.
package r2;

public class f1_2 {
    public final f0_2 layoutNode;

    public f1_2(f0_2 layoutNode) {
        this.layoutNode = layoutNode;
    }

    /** tail: the last node of the layout node's chain. */
    public r1.p_2 V0() {
        return layoutNode.K.k;
    }
}
