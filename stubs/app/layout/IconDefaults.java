// Stand-in for androidx.compose.ui.graphics.vector.VectorKt (DefaultFillType, e2.h0_2.a) under a renamed name.
package app.layout;

public final class IconDefaults {
    private IconDefaults() {
    }

    public static final int DEFAULT_TINT = e2.h0_2.a;
}
