// Stand-in for foundation's text context menu rendering under a renamed name: a "Menu" node with an item
// per component (the stand-in shows context menus only when asked for).
package menurender;

public final class ContextMenuRenderer {
    private ContextMenuRenderer() {
    }

    public static void render(contextmenu.TextContextMenu menu, contextmenu.TextContextMenuData data, Object composer,
            int changed) {
        if (data == null || data.components.isEmpty()) {
            return;
        }
        b1.l0_2 c = (b1.l0_2) composer;
        standin.widgets.Nodes.node(c, "Menu", null, r1.n_2.b, null, () -> {
            for (int n = 0; n < data.components.size(); n++) {
                Object item = data.components.get(n);
                standin.widgets.Nodes.group(c, n, () -> standin.widgets.Nodes.node(c, "MenuItem", String.valueOf(item),
                        r1.n_2.b, null, null));
            }
        });
    }
}
