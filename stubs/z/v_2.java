// Stand-in for androidx.compose.foundation.layout.ColumnScope(Instance) under its build-specific name.
package z;

public class v_2 implements app.layout.DropdownMenuScope {
    public static final v_2 a = new v_2();

    protected v_2() {
    }

    /** Modifier.weight(weight, fill) */
    public r1.q_2 weight(r1.q_2 modifier, float weight, boolean fill) {
        return modifier.then(new q0_2(weight, fill));
    }

    /** Modifier.align(alignment) */
    public r1.q_2 align(r1.q_2 modifier, r1.g_2 alignment) {
        return modifier.then(new BoxScope.AlignElement(alignment));
    }
}
