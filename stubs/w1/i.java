// Stand-in for androidx.compose.ui.focus.FocusInvalidationManager under its build-specific name: the
// focus targets (c) and event nodes (d) waiting to hear their state, for the owner a.
package w1;

public class i {
    public final o_2 a;
    public final o.g0_2 c = new o.g0_2();
    public final o.g0_2 d = new o.g0_2();
    /** whether an invalidation is scheduled */
    public boolean e;

    public i(o_2 owner) {
        this.a = owner;
    }
}
