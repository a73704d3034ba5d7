// Stand-in for androidx.compose.foundation.gestures.ContentInViewNode under its build-specific name:
// the requests waiting (x), the viewport size (z, packed IntSize), the focused child's bounds (w) and
// whether they still have to be shown (y_3). Nothing scrolls under the stand-in; the distances are
// computed.
package v;

public class h_2 extends r1.p_2 {
    public final d0.k_2 x = new d0.k_2();
    public long z = i.a;
    public p9.a_2 w;
    public boolean y_3;
    public c_2 spec = c_2.a;
    public l1_2 orientation = l1_2.Vertical;
    /** Whether scrolling runs against the orientation's direction. */
    public boolean reverseDirection;
    /** How a scroll delta reaches the scrollable. */
    public app.scroll.ScrollingLogic scrollingLogic;

    /** The viewport size (packed IntSize). */
    public long Q0() {
        return z;
    }

    /** relocationOffset(childBounds, containerSize, ...): how far to move to show the rect, as a packed Offset. */
    public long T0(x1.c_2 rect, long containerSize, long unused) {
        float containerW = (int) (containerSize >> 32);
        float containerH = (int) containerSize;
        float dx = orientation == l1_2.Horizontal ? spec.b(rect.a, rect.c - rect.a, containerW) : 0f;
        float dy = orientation == l1_2.Vertical ? spec.b(rect.b, rect.d - rect.b, containerH) : 0f;
        return ((long) Float.floatToRawIntBits(dx) << 32) | (Float.floatToRawIntBits(dy) & 0xFFFFFFFFL);
    }

    /** isMaxVisible(rect, size): whether the rect is as visible as it can be (with the defaults mask). */
    public static boolean R0(h_2 node, x1.c_2 rect, long size, long unused, int defaults) {
        long viewport = (defaults & 2) != 0 ? node.z : size;
        return node.T0(rect, viewport, 0L) == 0L;
    }

    /** calculateScrollDelta(spec): the scroll still needed to show the waiting requests. */
    public static float P0(h_2 node, c_2 spec, long unused) {
        c1.e_2 requests = node.x.a;
        if (requests.h == 0) {
            return 0f;
        }
        x1.c_2 rect = (x1.c_2) ((f_2) requests.f[requests.h - 1]).a.a();
        if (rect == null) {
            return 0f;
        }
        long offset = node.T0(rect, node.z, 0L);
        return node.orientation == l1_2.Vertical ? Float.intBitsToFloat((int) offset) : Float.intBitsToFloat((int) (offset >> 32));
    }
}
