// Stand-in for androidx.compose.foundation.layout.RowScopeInstance under its build-specific name.
package z;

public final class d1_2 implements layout.ButtonScope, app.ui.layout.ButtonScope {
    public static final d1_2 a = new d1_2();

    private d1_2() {
    }

    /** Modifier.weight(1f) in this row. */
    public static r1.q_2 a(d1_2 scope) {
        return scope.weight(r1.n_2.b, 1f, true);
    }

    /** Modifier.weight(weight, fill) */
    public r1.q_2 weight(r1.q_2 modifier, float weight, boolean fill) {
        return modifier.then(new q0_2(weight, fill));
    }

    /** Modifier.align(alignment) */
    public r1.q_2 align(r1.q_2 modifier, r1.h_2 alignment) {
        return modifier.then(new BoxScope.AlignElement(alignment));
    }
}
