// Stand-in for androidx.compose.foundation.FocusableNode under its build-specific name: the
// interaction source it reports focus to (v), the focus interaction outstanding (x), the pinned handle
// while focused (y), the focus-change callback (w) and its focus target (A).
package t;

public class j0_2 extends r1.p_2 {
    public x.i v;
    public p9.c_2 w;
    public x.d_2 x;
    public d0.i0_2 y;
    public Object A;
    private final NodeScope scope = new NodeScope();

    public j0_2(x.i interactionSource, p9.c_2 onFocusChange) {
        this.v = interactionSource;
        this.w = onFocusChange;
    }

    /** coroutineScope */
    public aa.w_2 D0() {
        return scope.get();
    }

    /** emitWithFallback(source, interaction) */
    public void S0(x.i source, x.k_2 interaction) {
        // Only tryEmit is called and its result is ignored, whereas Compose's emitWithFallback
        // launches emit in the node's scope when tryEmit returns false.
        source.tryEmit(interaction);
    }

    @Override
    public void onDetach() {
        scope.cancel();
        super.onDetach();
    }
}
