// Stand-in for androidx.compose.foundation.lazy.LazyListState under its build-specific name: the last
// measure result (f), the scroll still to apply (h) and what the list's scroll function reads and
// writes. Every item is composed, so scrolling moves the first visible item's offset.
package b0;

public class z_2 {
    public final b1.t1_2 f = new b1.t1_2(new t_2(0, 0, 0), null);
    public final b1.t1_2 v = new b1.t1_2(a9.q_2.a, b1.t1_2.NEVER);
    public float h;
    public boolean d;
    public boolean b;
    public t_2 c;
    public ScrollHandle k;

    /** A scroll that can be cancelled (k()). */
    public interface ScrollHandle {
        void k();
    }

    public z_2() {
    }

    /** canScrollBackward */
    public boolean d() {
        t_2 result = g();
        return result.firstVisibleItemIndex > 0 || result.firstVisibleItemScrollOffset > 0;
    }

    /** canScrollForward */
    public boolean a() {
        t_2 result = g();
        // Here forward scrolling depends only on the first visible index, unlike Compose, which
        // asks whether the last item still reaches past the viewport.
        return result.firstVisibleItemIndex < result.totalItemsCount - 1;
    }

    /** layoutInfo */
    public t_2 g() {
        return (t_2) f.getValue();
    }

    /** applyMeasureResult(result, isLookingAhead, visibleItemsStayedTheSame) */
    public void f(t_2 result, boolean isLookingAhead, boolean visibleItemsStayedTheSame) {
        if (!isLookingAhead) {
            f.setValue(result);
        }
    }

    /** notifyPrefetchOnScroll(delta, layoutInfo): nothing to prefetch, every item is composed. */
    public void h(float delta, t_2 layoutInfo) {
    }

    public int getFirstVisibleItemIndex() {
        return g().firstVisibleItemIndex;
    }

    public int getFirstVisibleItemScrollOffset() {
        return g().firstVisibleItemScrollOffset;
    }
}
