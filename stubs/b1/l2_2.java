// Stand-in for androidx.compose.runtime.Recomposer under its build-specific name: c is its lock, d the
// effect job, e the cause it closed with, h the changed objects waiting, r the runner job, u its state
// (a flow of b1.g2_2). The stand-in recomposes through standin.compose.ComposeHost; these fields are what
// code that shuts a recomposer down works on.
package b1;

public class l2_2 {
    public final Object c = new Object();
    public aa.k1_2 d;
    public Throwable e;
    public final o.g0_2 h = new o.g0_2();
    public Object r;
    public final da.h0_2 u = new da.h0_2(g2_2.Inactive);

    /** deriveStateLocked(): the continuation to resume now that there is work, or null. */
    public Object y() {
        // Always null here, while Compose returns the waiting continuation when there is work.
        return null;
    }
}
