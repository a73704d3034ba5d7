// Stand-in for androidx.compose.runtime.RecomposeScopeImplKt (the Compose stand-in).
package androidx.compose.runtime;

public final class RecomposeScopeImplKt {
    private RecomposeScopeImplKt() {
    }

    /** updateChangedFlags(flags): as b1.u_2.B. */
    public static int updateChangedFlags(int flags) {
        return b1.u_2.B(flags);
    }
}
