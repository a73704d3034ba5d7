// Stand-in under its build-specific name for two small foundation classes R8 merged: the lazy layout's
// NearestRangeKeyIndexMap (range and items) and the click counter of combinedClickable (the view
// configuration it reads its timeouts from).
package a3;

public class a_2 {
    public final Object range;
    public final Object items;
    public final Object viewConfiguration;
    public int clicks;

    public a_2(Object range, Object items) {
        this.range = range;
        this.items = items;
        this.viewConfiguration = null;
    }

    public a_2(Object viewConfiguration) {
        this.range = null;
        this.items = null;
        this.viewConfiguration = viewConfiguration;
    }
}
