// Stand-in for the lazy grid's interval content (LazyGridIntervalContent) under its build-specific
// name: the items the grid's content declares.
package c0;

public class g_2 {
    public final b0.IntervalList intervals = new b0.IntervalList();
}
