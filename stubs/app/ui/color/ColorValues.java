// Stand-in for androidx.compose.ui.graphics.ColorKt (Color(Long), y1.y_2.d) under a renamed name.
package app.ui.color;

public final class ColorValues {
    private ColorValues() {
    }

    public static long of(long argb) {
        return y1.y_2.d(argb);
    }
}
