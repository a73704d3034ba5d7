// Stand-in for androidx.compose.material3.Shapes under its build-specific name.
package y0;

/**
 * Unlike material3's Shapes, equality here is identity, not field by field.
 */
public class r4_2 {
    public final Object a, b, c, d, e;

    public r4_2(Object extraSmall, Object small, Object medium, Object large, Object extraLarge) {
        a = extraSmall;
        b = small;
        c = medium;
        d = large;
        e = extraLarge;
    }

    public r4_2() {
        this(g0.e_2.a(4), g0.e_2.a(8), g0.e_2.a(12), g0.e_2.a(16), g0.e_2.a(28));
    }

    /** LocalShapes */
    public static final b1.x_2 LOCAL = new b1.x_2(() -> new r4_2());
}
