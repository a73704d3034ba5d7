// Stand-in for foundation's text context menu gesture node under its build-specific name (a clickable
// node that shows a context menu on a long press or right click).
package n0;

public class g_2 extends t.f_2 {
    public g_2() {
        super(null);
    }

    /** tryShowContextMenu(position) */
    public void tryShowContextMenu(long position) {
        Object provider = r2.l_2.h(this, o0.f_2.a);
        if (provider instanceof o0.e_2 state) {
            state.show(new f_2(this, position));
        }
    }

    /** Cancels the press going on. */
    public void b1() {
        L = null;
    }
}
