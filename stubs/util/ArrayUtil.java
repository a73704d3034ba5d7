// Stand-in for an R8 static-helper class under a renamed name (app.util.ArrayUtil holds its kotlin
// helpers). Its Compose members (Surface, checkIcon, sp) are their owners' to add.
package util;

public class ArrayUtil extends app.util.ArrayUtil {
    protected ArrayUtil() {
    }

    /** Icons.Filled.Check */
    public static e2.f_2 checkIcon() {
        return standin.widgets.Icons.named("Filled.Check");
    }

    /** A plain Surface around content (the theme's surface colour). */
    public static void Surface(Object modifier, Object content, Object composer, int changed) {
        y0.p6_2.a((r1.q_2) modifier, null, 0L, 0L, 0f, 0f, null, content, (b1.l0_2) composer, changed & 14, 0);
    }
}
