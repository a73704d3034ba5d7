// Stand-in for androidx.compose.foundation.AbstractClickableNode under its build-specific name: its
// interaction source (v_3), the presses going on by key (J) and the current press (L).
package t;

public class f_2 extends r1.p_2 {
    public x.i v_3;
    public final o.f0_2 J = new o.f0_2();
    public x.k_2 L;
    private final NodeScope scope = new NodeScope();

    public f_2(x.i interactionSource) {
        this.v_3 = interactionSource;
    }

    /** coroutineScope */
    public aa.w_2 D0() {
        return scope.get();
    }

    /** Makes the interaction source if the node has none yet. */
    public void a1() {
        if (v_3 == null) {
            v_3 = new x.i();
        }
    }

    /**
     * After the node stops being enabled with its presses cleared: lets the pointer input start
     * afresh. The stand-in keeps no pointer-input state of its own, so there is nothing to reset.
     */
    public void b1() {
    }

    @Override
    public void onDetach() {
        scope.cancel();
        super.onDetach();
    }
}
