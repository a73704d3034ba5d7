// Stand-in for the context menu's item builder under its build-specific name: the entries its content
// adds (a), shown as a "Menu" node by a(state, composer, changed).
package u;

public class d_2 {
    public final java.util.List<Object> a = new java.util.ArrayList<>();

    /** Shows the entries: each entry is composable content ((scope, composer, changed)). */
    public void a(c_2 scope, b1.l0_2 composer, int changed) {
        standin.widgets.Nodes.node(composer, "Menu", null, r1.n_2.b, null, () -> {
            for (int n = 0; n < a.size(); n++) {
                Object entry = a.get(n);
                standin.widgets.Nodes.group(composer, n, () -> standin.widgets.Nodes.content(entry, scope, composer));
            }
        });
    }
}
