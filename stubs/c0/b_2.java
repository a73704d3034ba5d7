// Stand-in for androidx.compose.foundation.lazy.grid.GridItemSpan (boxed) under its build-specific name.
package c0;

public final class b_2 {
    public final long a;

    public b_2(long packed) {
        this.a = packed;
    }
}
