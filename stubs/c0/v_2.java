// Stand-in for androidx.compose.foundation.lazy.grid.LazyGridState under its build-specific name (as
// b0.z_2 is the list's): the measure result (e), the scroll still to apply (g), the nearest visible
// range (d.f) and what the grid's scroll function reads and writes.
package c0;

public class v_2 {
    /** The scroll position: its nearest visible range (f, a v9.e_2). */
    public static final class Position {
        public final b1.t1_2 f;

        Position(Object range) {
            this.f = new b1.t1_2(range, null);
        }
    }

    public final Position d;
    public final b1.t1_2 e = new b1.t1_2(new m_2(0, 0, 0), null);
    public final b1.t1_2 r = new b1.t1_2(a9.q_2.a, b1.t1_2.NEVER);
    public float g;
    public boolean b;
    public m_2 c;
    public b0.z_2.ScrollHandle j;

    public v_2(Object initialRange) {
        this.d = new Position(initialRange);
    }

    /** canScrollBackward */
    public boolean d() {
        m_2 result = g();
        return result.firstVisibleLineIndex > 0 || result.firstVisibleLineScrollOffset > 0;
    }

    /** canScrollForward */
    public boolean a() {
        m_2 result = g();
        return result.firstVisibleLineIndex < result.totalItemsCount - 1;
    }

    /** layoutInfo */
    public m_2 g() {
        return (m_2) e.getValue();
    }

    /** applyMeasureResult(result, isLookingAhead, visibleItemsStayedTheSame) */
    public void f(m_2 result, boolean isLookingAhead, boolean visibleItemsStayedTheSame) {
        if (!isLookingAhead) {
            e.setValue(result);
        }
    }

    /** notifyPrefetchOnScroll(delta, layoutInfo) */
    public void h(float delta, m_2 layoutInfo) {
    }
}
