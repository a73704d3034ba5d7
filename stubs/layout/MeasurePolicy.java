// Stand-in for androidx.compose.ui.layout.MeasurePolicy (p2.r0_2) under a renamed name.
package layout;

public interface MeasurePolicy extends p2.r0_2 {
}
