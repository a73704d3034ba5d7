// Stand-in for androidx.compose.ui.input.pointer.PointerInputChange under its build-specific name: c is
// the position (Offset packed).
package l2;

public class w_2 {
    public final long id;
    public final long uptimeMillis;
    public final long c;
    public final boolean pressed;
    private boolean consumed;

    public w_2(long id, long uptimeMillis, long position, boolean pressed) {
        this.id = id;
        this.uptimeMillis = uptimeMillis;
        this.c = position;
        this.pressed = pressed;
    }

    /** consume */
    public void a() {
        consumed = true;
    }

    public boolean isConsumed() {
        return consumed;
    }
}
