// Stand-in for androidx.compose.foundation.lazy.grid.LazyGridItemProviderImpl under its build-specific
// name: the state, the items and the key-index map of the visible range.
package c0;

public class h_2 {
    public final v_2 a;
    public final g_2 b;
    public final a3.a_2 c;

    public h_2(v_2 state, g_2 intervalContent, a3.a_2 keyIndexMap) {
        this.a = state;
        this.b = intervalContent;
        this.c = keyIndexMap;
    }

    public int getItemCount() {
        return b == null ? 0 : b.intervals.getSize();
    }
}
