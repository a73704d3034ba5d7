// Stand-in for androidx.compose.foundation.layout's RowKt/ColumnKt measure policies under a renamed name.
package rowlayout;

public final class RowColumnHelpers {
    private RowColumnHelpers() {
    }

    /** A row policy for a horizontal arrangement and vertical alignment, a column policy for the others. */
    static z.RowColumnPolicy policy(Object arrangement, Object alignment) {
        if (alignment instanceof r1.h_2 vertical && arrangement instanceof z.Horizontal horizontal) {
            return new z.c1_2(horizontal, vertical);
        }
        return new z.u_2(arrangement instanceof z.c_2 c ? c : z.h_2.c, alignment instanceof r1.g_2 g ? g : r1.b_2.r);
    }

    /** rowMeasurePolicy / columnMeasurePolicy by the arrangement and alignment given. */
    public static RowMeasurePolicy rowMeasurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        // Compose's rowMeasurePolicy always gives a row policy; this one may give a column policy.
        return policy(arrangement, alignment);
    }
}
