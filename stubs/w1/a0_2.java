// Stand-in for androidx.compose.ui.focus.FocusTargetNode under its build-specific name: a node that
// can take focus. A change of its state goes to the focus event nodes (w1.g_2) of its layout node.
package w1;

public class a0_2 extends r1.p_2 {
    private y_2 focusState = y_2.Inactive;

    /** focusState */
    public y_2 U0() {
        return focusState;
    }

    /** The focus state of a target (the read a focus observer makes). */
    public static y_2 X0(Object target) {
        return ((a0_2) target).U0();
    }

    /** invalidateFocus: tells the event nodes the current state again. */
    public void V0() {
        dispatch();
    }

    /** requestFocus */
    public boolean requestFocus() {
        return o_2.INSTANCE.moveFocus(this);
    }

    void setState(y_2 state) {
        if (focusState != state) {
            focusState = state;
            dispatch();
        }
    }

    private void dispatch() {
        if (layoutNode == null) {
            return;
        }
        for (r1.p_2 node = layoutNode.K.l; node != null; node = node.k) {
            if (node instanceof g_2 eventNode) {
                eventNode.G(focusState);
            }
            if (node instanceof r2.k_2 delegating) {
                for (r1.p_2 delegate : delegating.delegates) {
                    if (delegate instanceof g_2 eventNode) {
                        eventNode.G(focusState);
                    }
                }
            }
        }
    }

    @Override
    public void onDetach() {
        if (o_2.INSTANCE.f() == this) {
            o_2.INSTANCE.c();
        }
    }
}
