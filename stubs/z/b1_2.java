// Stand-in for androidx.compose.foundation.layout.RowKt under its build-specific name.
package z;

public final class b1_2 {
    private b1_2() {
    }

    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment) */
    public static c1_2 a(Horizontal horizontalArrangement, r1.h_2 verticalAlignment, b1.l0_2 composer, int changed) {
        return new c1_2(horizontalArrangement, verticalAlignment);
    }
}
