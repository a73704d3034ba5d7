// Stand-in for androidx.compose.material3 CircularProgressIndicator under a renamed name.
package components;

public final class SelectionGate {
    private SelectionGate() {
    }

    public static void Divider(Object modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            float gapSize, app.canvas.pen.ComposeSession composer, int changed, int defaults) {
        y0.c4_2.a(standin.widgets.Aliases.modifier(modifier), color, strokeWidth, trackColor, strokeCap, gapSize, standin.widgets.Aliases.composer(composer), changed, defaults);
    }
}
