// Stand-in for androidx.compose.foundation.lazy.layout.MutableIntervalList under a renamed name.
package app.grid;

public class IntervalList {
    public final b0.IntervalList list = new b0.IntervalList();

    public void add(int size, Object value) {
        list.a(size, value);
    }
}
