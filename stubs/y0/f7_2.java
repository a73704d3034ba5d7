// Stand-in for androidx.compose.material3.TypographyKt under its build-specific name: LocalTypography.
package y0;

public final class f7_2 {
    private f7_2() {
    }

    /** LocalTypography */
    public static final b1.x_2 a = new b1.x_2(() -> new d7_2());
}
