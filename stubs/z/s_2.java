// Stand-in for androidx.compose.foundation.layout.ColumnKt under its build-specific name.
package z;

public final class s_2 {
    private s_2() {
    }

    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment) */
    public static u_2 a(c_2 verticalArrangement, r1.g_2 horizontalAlignment, b1.l0_2 composer, int changed) {
        return new u_2(verticalArrangement, horizontalAlignment);
    }
}
