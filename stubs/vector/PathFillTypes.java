// Stand-in for androidx.compose.ui.graphics.vector.VectorKt (DefaultFillType, e2.h0_2.a) under a renamed name.
package vector;

public final class PathFillTypes {
    private PathFillTypes() {
    }

    public static final int DEFAULT = e2.h0_2.a;
}
