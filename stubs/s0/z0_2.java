// Stand-in for androidx.compose.foundation.text.selection.TextPreparedSelectionState under its
// build-specific name: the x position kept across vertical cursor moves (a).
package s0;

public class z0_2 {
    public Float a;
}
