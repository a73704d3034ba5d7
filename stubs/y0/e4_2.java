// Stand-in for androidx.compose.material3.SwitchKt under its build-specific name: a "Switch" node
// showing checked; with an onCheckedChange a person can click it.
package y0;

public final class e4_2 {
    private e4_2() {
    }

    /** Switch(checked, onCheckedChange, enabled, colors) */
    public static void a(boolean checked, Object onCheckedChange, boolean enabled, Object colors, b1.l0_2 composer,
            int changed) {
        // Ignores colors; material3 paints track and thumb from it.
        r1.q_2 mod = onCheckedChange == null ? r1.n_2.b
                : r1.n_2.b.then(new ToggleElement(checked, enabled, (kotlin.jvm.functions.Function1) onCheckedChange));
        standin.widgets.Nodes.node(composer, "Switch", null, mod, new Object[] {"checked", checked}, null);
    }
}
