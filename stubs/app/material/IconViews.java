// Stand-in for androidx.compose.material3.IconKt (Icon) under a renamed name.
package app.material;

public final class IconViews {
    private IconViews() {
    }

    public static void icon(Object icon, String contentDescription, Object modifier, long tint,
            app.canvas.pen.ComposeSession composer, int changed, int defaults) {
        standin.widgets.Aliases.icon(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
