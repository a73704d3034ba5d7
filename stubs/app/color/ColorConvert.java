// Stand-in for androidx.compose.ui.graphics.ColorKt (toArgb, y1.y_2.A) under a renamed name.
package app.color;

public final class ColorConvert {
    private ColorConvert() {
    }

    public static int toArgb(long color) {
        return y1.y_2.A(color);
    }
}
