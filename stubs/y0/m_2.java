// Stand-in for androidx.compose.material3.AndroidMenu_androidKt under its build-specific name:
// DropdownMenu (a "Menu" node with its items while expanded) and DropdownMenuItem (a "MenuItem" node a
// person can click).
package y0;

import standin.widgets.Nodes;

public final class m_2 {
    private m_2() {
    }

    /**
     * DropdownMenu(expanded, onDismissRequest, modifier, offset, scrollState, properties, shape,
     * containerColor, tonalElevation, shadowElevation, content).
     */
    public static void a(boolean expanded, Object onDismissRequest, r1.q_2 modifier, long offset, Object scrollState,
            Object properties, Object shape, long containerColor, float tonalElevation, float shadowElevation,
            Object content, b1.l0_2 composer, int changed) {
        // The menu is composed in place and leaves the tree as soon as expanded is false;
        // material3 shows it in a popup and keeps it until its exit animation ends.
        if (expanded) {
            Nodes.group(composer, 1, () -> Nodes.node(composer, "Menu", null, modifier == null ? r1.n_2.b : modifier,
                    new Object[] {"onDismissRequest", onDismissRequest},
                    () -> Nodes.content(content, z.v_2.a, composer)));
        } else {
            Nodes.group(composer, 2, () -> { });
        }
    }

    /**
     * DropdownMenuItem(text, onClick, modifier, leadingIcon, trailingIcon, enabled, colors, contentPadding)
     * with the defaults mask in its parameter positions (2 modifier, 3 leadingIcon, 4 trailingIcon, 5 enabled, ...).
     */
    public static void b(Object text, Object onClick, r1.q_2 modifier, Object leadingIcon, Object trailingIcon,
            boolean enabled, Object colors, Object contentPadding, b1.l0_2 composer, int changed, int defaults) {
        r1.q_2 mod = (defaults & 4) != 0 || modifier == null ? r1.n_2.b : modifier;
        boolean on = (defaults & 0x20) != 0 || enabled;
        Nodes.node(composer, "MenuItem", null,
                mod.then(new t.ClickableElement(on, null, "MenuItem", (kotlin.jvm.functions.Function0) onClick)),
                new Object[] {"enabled", on}, () -> {
                    Nodes.group(composer, 1, () -> Nodes.content((defaults & 8) != 0 ? null : leadingIcon, composer));
                    Nodes.group(composer, 2, () -> Nodes.content(text, composer));
                    Nodes.group(composer, 3, () -> Nodes.content((defaults & 0x10) != 0 ? null : trailingIcon, composer));
                });
    }
}
