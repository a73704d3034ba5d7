// Stand-in for material3's tooltip tokens under their build-specific name (dp).
package y0;

public final class w6_2 {
    private w6_2() {
    }

    /** The tooltip's offset from its anchor. */
    public static final float a_3 = 4f;
}
