// Stand-in for androidx.compose.runtime.RecomposeScopeImpl under its build-specific name: what
// endRestartGroup returns; d is the restart lambda ((composer, changed) -> Unit) the composable stores.
// The stand-in recomposes from the root content, so d is kept but not needed to restart.
package b1;

public final class d2_2 extends app.canvas.pen.ScopeUpdate {
    public kotlin.jvm.functions.Function2 d;
    private final standin.compose.ComposeHost host;

    public d2_2(standin.compose.ComposeHost host) {
        this.host = host;
    }

    /** Marks the scope used (a state was read in it). */
    public boolean used;

    public void e() {
        used = true;
    }

    /** invalidate() */
    @Override
    public void apply() {
        if (host != null) {
            host.schedule();
        }
    }
}
