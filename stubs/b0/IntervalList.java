// Stand-in for androidx.compose.foundation.lazy.layout.MutableIntervalList: the intervals of a lazy list
// in order, each a count of items.
package b0;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike Compose's MutableIntervalList, has no lookup of an interval by item index; it only
 * appends and totals.
 */
public final class IntervalList {
    public static final class Interval {
        public final int startIndex;
        public final int size;
        public final Object value;

        Interval(int startIndex, int size, Object value) {
            this.startIndex = startIndex;
            this.size = size;
            this.value = value;
        }
    }

    public final List<Interval> intervals = new ArrayList<>();
    private int size;

    /** addInterval(size, value) */
    public void a(int count, Object value) {
        if (count < 0) {
            throw new IllegalArgumentException("size should be >=0, but was " + count);
        }
        if (count == 0) {
            return;
        }
        intervals.add(new Interval(size, count, value));
        size += count;
    }

    public int getSize() {
        return size;
    }
}
