// Stand-in for androidx.compose.material3.CheckboxKt under its build-specific name: a "Checkbox" node
// showing checked (this form has no onCheckedChange; the row around it takes the click).
package y0;

public final class f0_2 {
    private f0_2() {
    }

    /** Checkbox(checked, modifier, enabled, colors) with onCheckedChange = null. */
    public static void a(boolean checked, r1.q_2 modifier, boolean enabled, Object colors, b1.l0_2 composer,
            int changed) {
        // Ignores enabled and colors; material3 paints a disabled checkbox differently.
        standin.widgets.Nodes.node(composer, "Checkbox", null, modifier == null ? r1.n_2.b : modifier,
                new Object[] {"checked", checked}, null);
    }
}
