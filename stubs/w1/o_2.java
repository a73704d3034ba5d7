// Stand-in for androidx.compose.ui.focus.FocusOwnerImpl under its build-specific name: which focus
// target is focused. One owner serves the process (the stand-in has one window at a time).
package w1;

public class o_2 {
    public static final o_2 INSTANCE = new o_2();

    /** rootFocusNode */
    public final a0_2 c = new a0_2();
    private a0_2 active;

    /** activeFocusTargetNode */
    public a0_2 f() {
        return active;
    }

    /** clearFocus */
    public void c() {
        moveFocus(null);
    }

    /** Makes target the focused node (null: none) and tells the focus event nodes. */
    public boolean moveFocus(a0_2 target) {
        a0_2 previous = active;
        if (previous == target) {
            return true;
        }
        active = target;
        if (previous != null) {
            previous.setState(y_2.Inactive);
        }
        if (target != null) {
            target.setState(y_2.Active);
        }
        return true;
    }
}
