// Stand-in for androidx.compose.ui.node.ComposeUiNode under its build-specific name; e is its Companion.
package r2;

public final class h_2 {
    private h_2() {
    }

    /** Companion */
    public static final g_2 e = g_2.INSTANCE;
}
