// Stand-in for a material slot layout (content with up to four slots around it) under a renamed name: a
// "Layout" node with each slot's content.
package material;

public final class ComposableHelper {
    private ComposableHelper() {
    }

    public static void slotLayout(Object content, Object first, Object second, Object third, Object fourth,
            Object composer, int changed) {
        b1.l0_2 c = (b1.l0_2) composer;
        standin.widgets.Nodes.node(c, "Layout", null, r1.n_2.b, null, () -> {
            standin.widgets.Nodes.group(c, 1, () -> standin.widgets.Nodes.content(first, c));
            standin.widgets.Nodes.group(c, 2, () -> standin.widgets.Nodes.content(content, c));
            standin.widgets.Nodes.group(c, 3, () -> standin.widgets.Nodes.content(second, c));
            standin.widgets.Nodes.group(c, 4, () -> standin.widgets.Nodes.content(third, c));
            standin.widgets.Nodes.group(c, 5, () -> standin.widgets.Nodes.content(fourth, c));
        });
    }
}
