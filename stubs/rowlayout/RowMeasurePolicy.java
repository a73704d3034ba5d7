// Stand-in for androidx.compose.foundation.layout's row/column measure policy under a renamed name.
package rowlayout;

public interface RowMeasurePolicy extends p2.r0_2 {
}
