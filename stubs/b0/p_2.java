// Stand-in for the lazy list's item-key lookup under its build-specific name: the key of the item at an
// index (q(intervals, index)), or the index itself when the list gives none.
package b0;

public class p_2 {
    public final IntervalList d;

    public p_2(IntervalList intervals) {
        this.d = intervals;
    }

    public Object q(IntervalList intervals, int index) {
        for (IntervalList.Interval interval : intervals.intervals) {
            if (index >= interval.startIndex && index < interval.startIndex + interval.size) {
                Object key = ((f_2) interval.value).key(index - interval.startIndex);
                // Keyless items give the plain index here, where Compose wraps the index in a
                // default key.
                return key != null ? key : index;
            }
        }
        return index;
    }
}
