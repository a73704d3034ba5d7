// Stand-in for androidx.compose.ui.graphics.Color.copy(alpha) (y1.s_2.b) under a renamed name.
package app.graphics;

public final class ColorUtils {
    private ColorUtils() {
    }

    public static long withAlpha(float alpha, long color) {
        return y1.s_2.b(alpha, color);
    }
}
