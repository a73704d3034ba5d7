// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion (r2.g_2) under a renamed name.
package nodes;

public final class SetterFields {
    private SetterFields() {
    }

    public static final NodeFactory Constructor = r2.g_2.b;
    public static final r2.e_2 SetMeasurePolicy = r2.g_2.f;
    public static final r2.e_2 SetCompositionContext = r2.g_2.e;
    public static final r2.e_2 SetCompositionKeyHash = r2.g_2.g;
    /** the node assertion the update ends with */
    public static final r2.d_2 SetSemantics = r2.g_2.h;
    public static final r2.e_2 SetModifier = r2.g_2.d;
}
