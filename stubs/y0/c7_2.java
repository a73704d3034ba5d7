// Stand-in for androidx.compose.material3.TooltipState under its build-specific name: whether the
// tooltip shows (a state the composition reads).
package y0;

public class c7_2 {
    public final b1.t1_2 a = new b1.t1_2(Boolean.FALSE, null);
    public final boolean isPersistent;

    public c7_2(boolean initialIsVisible, boolean isPersistent) {
        a.setValue(initialIsVisible);
        this.isPersistent = isPersistent;
    }

    public boolean isVisible() {
        return Boolean.TRUE.equals(a.getValue());
    }

    public void show() {
        a.setValue(Boolean.TRUE);
    }

    public void dismiss() {
        a.setValue(Boolean.FALSE);
    }

    /** show(mutatePriority): shows it at once (the suspend call does not suspend). */
    public Object c(Object mutatePriority, Object continuation) {
        // isPersistent is never read. The library dismisses a non-persistent tooltip after a short
        // timeout, but this one stays until dismissed.
        show();
        return a9.q_2.a;
    }

    /** isVisible */
    public boolean b() {
        return isVisible();
    }

    /** dismiss() */
    public void a() {
        dismiss();
    }
}
