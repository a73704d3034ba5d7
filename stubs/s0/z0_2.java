// Stand-in for androidx.compose.foundation.text.selection.TextPreparedSelectionState under its
// build-specific name: the x position kept across vertical cursor moves (a, cachedX).
package s0;

public class z0_2 {
    public Float a;

    public Float getCachedX() {
        return a;
    }

    public void setCachedX(Float x) {
        a = x;
    }
}
