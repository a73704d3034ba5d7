// Stand-in for androidx.compose.foundation.lazy.LazyListMeasureResult under its build-specific name:
// the first visible item and its scroll offset; every item is composed, so a scroll only moves the
// offset.
package b0;

public class t_2 {
    public final int firstVisibleItemIndex;
    public final int firstVisibleItemScrollOffset;
    public final int totalItemsCount;
    /** totalItemsCount under its build-specific name. */
    public final int n;

    public t_2(int firstVisibleItemIndex, int firstVisibleItemScrollOffset, int totalItemsCount) {
        this.firstVisibleItemIndex = firstVisibleItemIndex;
        this.firstVisibleItemScrollOffset = firstVisibleItemScrollOffset;
        this.totalItemsCount = totalItemsCount;
        this.n = totalItemsCount;
    }

    /** copyWithScrollDeltaWithoutRemeasure(delta, updateAnimations): null when the delta leaves the first item. */
    public t_2 f(int delta, boolean updateAnimations) {
        int offset = firstVisibleItemScrollOffset - delta;
        // Only a negative offset gives null here, unlike Compose, which also checks the delta
        // against the visible items' bounds.
        if (offset < 0) {
            return null;
        }
        return new t_2(firstVisibleItemIndex, offset, totalItemsCount);
    }
}
