// Stand-in for androidx.compose.ui.graphics.vector.VectorKt (DefaultFillType, e2.h0_2.a) under a renamed name.
package vector;

public final class VectorDefaults {
    private VectorDefaults() {
    }

    public static final int defaultType = e2.h0_2.a;
}
