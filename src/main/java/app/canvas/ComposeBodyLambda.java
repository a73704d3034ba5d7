/*
 * Supplies one of two composable bodies through method e, chosen by mode: mode 0 passes a
 * StateResetAction over content and state to y0.g4_2.m with RenameIconSlot, while any other mode
 * passes content itself with ATTR_BW and a flag taken from the state's text.
 */
package app.canvas;

import kotlin.text.StringsKt;

public final class ComposeBodyLambda implements p9.e_2 {
    public final int mode;

    public final p9.a_2 content;

    public final b1.i1_2 state;

    public ComposeBodyLambda(p9.a_2 content, b1.i1_2 state, int mode) {
        this.mode = mode;
        this.content = content;
        this.state = state;
    }

    @Override
    public final Object e(Object skippableUpdater, Object changedFlags) {
        switch (this.mode) {
            case 0: {
                b1.l0_2 composer = (b1.l0_2) skippableUpdater;
                int changed = ((Number) changedFlags).intValue();
                // Only the two low bits of changed are tested: for changed = 2 the second argument
                // is false and changed & 1 is 0, for 3 it is true and 1; when S returns false, V
                // is called instead.
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    p9.a_2 content = this.content;
                    boolean contentChanged = composer.f(content);
                    Object action = composer.P();
                    // The action is rebuilt and stored through k0 only when f reports true for
                    // content or P returns b1.n_2.a; otherwise the value P returned is reused.
                    if (contentChanged || action == b1.n_2.a) {
                        action = new StateResetAction(content, this.state, 0);
                        composer.k0(action);
                    }
                    y0.g4_2.m((p9.a_2) action, null, false, null, null, null, ComposableSingletons$CanvasPanelsKt.RenameIconSlot, composer, 805306368, 510);
                } else {
                    composer.V();
                }
                return a9.q_2.a;
            }
            // Every mode other than 0 lands here, not only 1.
            default: {
                b1.l0_2 composer = (b1.l0_2) skippableUpdater;
                int changed = ((Number) changedFlags).intValue();
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // The third argument below is the negation of isBlank applied to the state's
                    // current value.
                    boolean z2 = !StringsKt.isBlank(((h3.u_2) this.state.getValue()).a.g);
                    l1.f_2 fieldKey = ComposableSingletons$CanvasPanelsKt.ATTR_BW;
                    y0.g4_2.m(this.content, null, z2, null, null, null, fieldKey, composer, 805306368, 506);
                } else {
                    composer.V();
                }
                return a9.q_2.a;
            }
        }
    }
}
