// Stand-in for androidx.compose.material3.IconKt (Icon) under a renamed name.
package app.ui.widgets;

public final class IconBlock {
    private IconBlock() {
    }

    public static void icon(Object icon, String contentDescription, Object modifier, long tint,
            app.canvas.pen.ComposeSession composer, int changed, int defaults) {
        standin.widgets.Aliases.icon(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
