/*
 * Shows the confirm button's label through p9.f_2's c, which receives scope, composer and change
 * flags. busy is fixed when the object is made, so the label only switches when a new instance
 * with the other value is used.
 */
package app.canvas;

/**
 * The text sheet's confirm button label (FontEditorSheetContent): "完成", or "正在保存…" while the
 * text is being saved (busy).
 */
public final class ConfirmButtonContent implements p9.f_2 {
    public final boolean busy;

    public ConfirmButtonContent(boolean busy) {
        this.busy = busy;
    }

    @Override
    public final Object c(Object scope, Object composer, Object changed) {
        b1.l0_2 c = (b1.l0_2) composer;
        int flags = (Integer) changed;
        // The second argument is false only when bit 4 of flags is set and bit 0 is clear. For
        // example, 16 gives false, while 17 and 0 give true.
        if (c.S(flags & 1, (flags & 17) != 16)) {
            y0.u6_2.b(this.busy ? "正在保存…" : "完成", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, c, 0, 0, 262142);
        } else {
            c.V();
        }
        return a9.q_2.a;
    }
}
