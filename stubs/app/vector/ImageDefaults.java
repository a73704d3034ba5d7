// Stand-in for androidx.compose.ui.graphics.vector.VectorKt (DefaultFillType, e2.h0_2.a) under a renamed name.
package app.vector;

public final class ImageDefaults {
    private ImageDefaults() {
    }

    public static final int tint = e2.h0_2.a;
}
