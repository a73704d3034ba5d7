// Stand-in for androidx.compose.material3.Typography under a renamed name: the same class as y0.d7_2.
package app.ui.styles;

public final class TypographyScale extends y0.d7_2 {
    public TypographyScale(c3.n0_2 titleLarge, c3.n0_2 titleMedium, c3.n0_2 bodyLarge, c3.n0_2 bodyMedium,
            c3.n0_2 labelMedium, int defaults) {
        super(titleLarge, titleMedium, bodyLarge, bodyMedium, labelMedium, defaults);
    }
}
