// Stand-in for the ComposeUiNode setters (SetModifier, SetResolvedCompositionLocals, SetMeasurePolicy,
// SetCompositeKeyHash) under their build-specific name: e(node, value) applies value to the node.
package r2;

public final class e_2 implements p9.e_2 {
    public final int kind;

    public e_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object e(Object node, Object value) {
        f0_2 layoutNode = (f0_2) node;
        switch (kind) {
            case 0:
                layoutNode.setModifier((r1.q_2) value);
                break;
            case 1:
                layoutNode.compositionLocals = value;
                break;
            case 2:
                layoutNode.setMeasurePolicy(value);
                break;
            default:
                layoutNode.compositeKeyHash = (Integer) value;
                break;
        }
        return a9.q_2.a;
    }
}
