// Stand-in for androidx.compose.ui.graphics.AndroidCanvas: the Compose canvas over an Android canvas.
package y1;

public class AndroidCanvas {
    public final android.graphics.Canvas nativeCanvas;

    public AndroidCanvas(android.graphics.Canvas nativeCanvas) {
        this.nativeCanvas = nativeCanvas;
    }

    /** save */
    public void p() {
        nativeCanvas.save();
    }

    public void restore() {
        nativeCanvas.restore();
    }

    /** translate */
    public void l(float dx, float dy) {
        nativeCanvas.translate(dx, dy);
    }

    /** scale */
    public void d(float sx, float sy) {
        nativeCanvas.scale(sx, sy);
    }

    /** rotate (degrees) */
    public void f(float degrees) {
        nativeCanvas.rotate(degrees);
    }
}
