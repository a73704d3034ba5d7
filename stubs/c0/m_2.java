// Stand-in for androidx.compose.foundation.lazy.grid.LazyGridMeasureResult under its build-specific name.
package c0;

public class m_2 {
    public final int firstVisibleLineIndex;
    public final int firstVisibleLineScrollOffset;
    public final int totalItemsCount;

    public m_2(int firstVisibleLineIndex, int firstVisibleLineScrollOffset, int totalItemsCount) {
        this.firstVisibleLineIndex = firstVisibleLineIndex;
        this.firstVisibleLineScrollOffset = firstVisibleLineScrollOffset;
        this.totalItemsCount = totalItemsCount;
    }

    /** copyWithScrollDeltaWithoutRemeasure(delta, updateAnimations) */
    public m_2 f(int delta, boolean updateAnimations) {
        // Only a negative offset gives null here, while Compose also gives null once the offset
        // reaches the first visible line's size.
        int offset = firstVisibleLineScrollOffset - delta;
        return offset < 0 ? null : new m_2(firstVisibleLineIndex, offset, totalItemsCount);
    }
}
