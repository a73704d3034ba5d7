// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion (r2.g_2) under a renamed name.
package app.ui.node;

public final class NodeSetters {
    private NodeSetters() {
    }

    public static final NodeFactory CONSTRUCTOR = r2.g_2.b;
    public static final r2.e_2 SET_MEASURE_POLICY = r2.g_2.f;
    public static final r2.e_2 SET_COMPOSITION_CONTEXT = r2.g_2.e;
    public static final r2.e_2 SET_COMPOSITE_KEY_HASH = r2.g_2.g;
    public static final r2.d_2 SET_NO_ARG = r2.g_2.h;
    public static final r2.e_2 SET_MODIFIER = r2.g_2.d;
}
