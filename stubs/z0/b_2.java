// Stand-in for material3's menu paddings under their build-specific name (dp).
package z0;

public final class b_2 {
    private b_2() {
    }

    /** Horizontal padding of a menu's content. */
    public static final float a = 12f;
    /** Vertical padding of a menu's content. */
    public static final float b = 8f;
}
