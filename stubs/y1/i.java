// Stand-in for androidx.compose.ui.graphics.AndroidPathEffect under its build-specific name.
package y1;

public class i {
    public final android.graphics.PathEffect nativePathEffect;

    public i(android.graphics.PathEffect nativePathEffect) {
        this.nativePathEffect = nativePathEffect;
    }
}
