// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt under a renamed name.
package app.ui.shapes;

public final class CornerShapes {
    private CornerShapes() {
    }

    /** RoundedCornerShape(size) */
    public static g0.d_2 rounded(float size) {
        return g0.e_2.a(size);
    }
}
