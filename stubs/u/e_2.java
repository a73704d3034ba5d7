// Stand-in for material's context menu tokens under their build-specific name (dp).
package u;

public final class e_2 {
    private e_2() {
    }

    /** Divider thickness. */
    public static final float k = 1f;
    /** Vertical padding around a divider. */
    public static final float l = 8f;
}
