// Stand-in for material3 radio button dimensions under their build-specific name (dp).
package y0;

public final class h5_2 {
    private h5_2() {
    }

    /** RadioButtonDotSize */
    public static final float b = 12f;
}
