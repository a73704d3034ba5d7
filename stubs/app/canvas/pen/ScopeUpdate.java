// Stand-in for androidx.compose.runtime.RecomposeScope / ScopeUpdateScope under a renamed name: block is
// the restart lambda a composable stores; apply() invalidates the scope (b1.d2_2 is the instance).
package app.canvas.pen;

public abstract class ScopeUpdate {
    public kotlin.jvm.functions.Function2 block;

    /** invalidate(): the composition this scope belongs to recomposes. */
    public abstract void apply();
}
