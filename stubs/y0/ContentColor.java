// Stand-in for androidx.compose.material3.ContentColorKt: LocalContentColor (a packed color, black by default).
package y0;

public final class ContentColor {
    private ContentColor() {
    }

    public static final b1.x_2 LOCAL = new b1.x_2(() -> standin.widgets.Colors.argb(0xFF000000L));
}
