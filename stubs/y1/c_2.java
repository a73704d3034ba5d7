// Stand-in for androidx.compose.ui.graphics.AndroidCanvas_androidKt under its build-specific name.
package y1;

public final class c_2 {
    private c_2() {
    }

    /** Canvas.nativeCanvas */
    public static android.graphics.Canvas a(AndroidCanvas canvas) {
        return canvas.nativeCanvas;
    }
}
