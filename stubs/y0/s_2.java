// Stand-in for androidx.compose.material3.ButtonDefaults under its build-specific name.
package y0;

public final class s_2 {
    private s_2() {
    }

    /** ContentPadding */
    public static final z.x0_2 a = new z.x0_2(24f, 8f, 24f, 8f);

    /** The scheme's default text button colors (cached on it). */
    public static b1_2 b(g0_2 scheme) {
        if (scheme.X == null) {
            scheme.X = new b1_2(standin.widgets.Colors.argb(0), scheme.a, standin.widgets.Colors.argb(0),
                    standin.widgets.Colors.withAlpha(scheme.q, 0.38f));
        }
        return scheme.X;
    }

    /** The scheme's default filled button colors (cached on it). */
    public static b1_2 buttonColors(g0_2 scheme) {
        if (scheme.W == null) {
            scheme.W = new b1_2(scheme.a, scheme.b, standin.widgets.Colors.withAlpha(scheme.q, 0.12f),
                    standin.widgets.Colors.withAlpha(scheme.q, 0.38f));
        }
        return scheme.W;
    }
}
