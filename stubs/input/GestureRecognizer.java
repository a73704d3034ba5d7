// Stand-in for material3's sheet drag handle (a click target with a drag state) under a renamed name:
// a clickable "DragHandle" node with its content.
package input;

public final class GestureRecognizer {
    private GestureRecognizer() {
    }

    public static void attach(Object onClick, r1.q_2 modifier, sheet.DragState dragState, Object content,
            Object composer, int changed) {
        b1.l0_2 c = (b1.l0_2) composer;
        standin.widgets.Nodes.node(c, "DragHandle", null, (modifier == null ? r1.n_2.b : modifier)
                .then(new t.ClickableElement(true, null, null, (kotlin.jvm.functions.Function0) onClick)), null,
                () -> standin.widgets.Nodes.content(content, c));
    }
}
