// Stand-in for androidx.compose.material3.ButtonKt (TextButton) under a renamed name.
package app.ui.widgets;

public final class ButtonBlock {
    private ButtonBlock() {
    }

    public static void button(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object padding,
            Object content, app.canvas.pen.ComposeSession composer, int changed, int defaults) {
        // Colors of any type other than y0.b1_2 become null here, whereas Compose's colors
        // parameter is typed and is never dropped.
        y0.g4_2.m(onClick, standin.widgets.Aliases.modifier(modifier), enabled, shape, colors instanceof y0.b1_2 c ? c : null, padding, content,
                standin.widgets.Aliases.composer(composer), changed, defaults);
    }
}
