// Stand-in for androidx.compose.ui.graphics.vector.VectorKt under its build-specific name.
package e2;

public final class h0_2 {
    private h0_2() {
    }

    /** DefaultFillType: PathFillType.NonZero */
    public static final int a = 0;
}
