// Stand-in under its build-specific name for androidx.compose.foundation.lazy.LazyListState as
// ActionLambda kind 0 reads it: e is its nearest-range state, whose f holds the range of item
// indices kept keyed. Nothing in this build creates one (the stand-in lazy lists compose every item).
package app.editor.actions;

public class z_2 {
    public final NearestRange e;

    public z_2(NearestRange nearestRange) {
        this.e = nearestRange;
    }

    /** LazyLayoutNearestRangeState: f is the current range (a v9.e_2 IntRange). */
    public static class NearestRange {
        public final b1.t1_2 f;

        public NearestRange(Object range) {
            // Fixed here; Compose's state slides it with the first visible item.
            this.f = new b1.t1_2(range, null);
        }
    }
}
