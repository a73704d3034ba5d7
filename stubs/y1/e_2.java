// Stand-in for androidx.compose.ui.graphics.AndroidPath under its build-specific name: a is the Android path.
package y1;

public class e_2 {
    public final android.graphics.Path a;

    public e_2(android.graphics.Path path) {
        this.a = path;
    }

    /** lineTo */
    public void d(float x, float y) {
        a.lineTo(x, y);
    }
}
