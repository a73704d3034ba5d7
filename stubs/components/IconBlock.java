// Stand-in for androidx.compose.material3.IconKt (Icon) under a renamed name.
package components;

public final class IconBlock {
    private IconBlock() {
    }

    public static void Icon(Object icon, String contentDescription, Object modifier, long tint,
            app.canvas.pen.ComposeSession composer, int changed, int defaults) {
        standin.widgets.Aliases.icon(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
