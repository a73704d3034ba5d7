// Stand-in for androidx.compose.foundation.lazy.layout.LazyLayoutMeasuredItem (an item by its index)
// under its build-specific name.
package d0;

public class f0_2 {
    private final int index;

    public f0_2(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
