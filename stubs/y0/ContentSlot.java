// Stand-in for androidx.compose.material3.IconKt (Icon) under a renamed name.
package y0;

public final class ContentSlot {
    private ContentSlot() {
    }

    public static void icon(Object icon, String contentDescription, Object modifier, long tint,
            app.canvas.pen.ComposeSession composer, int changed, int defaults) {
        standin.widgets.Aliases.icon(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
