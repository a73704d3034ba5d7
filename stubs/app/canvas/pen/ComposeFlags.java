// Stand-in for androidx.compose.runtime.RecomposeScopeImplKt under a renamed name.
package app.canvas.pen;

public final class ComposeFlags {
    private ComposeFlags() {
    }

    /** updateChangedFlags(flags) */
    public static int update(int flags) {
        return b1.u_2.B(flags);
    }
}
