/*
 * Re-runs panelHeader on the given composer with the title, subtitle, close callback and flags
 * stored at creation; a kind other than 2 throws before anything is drawn.
 */
package d0;

import app.canvas.EditorPanelsKt;

/** Restart lambda of EditorPanelsKt.panelHeader (kind 2): recomposes it with the arguments it had. */
public final class z_2 implements p9.e_2 {
    public final String title;
    public final String subtitle;
    public final p9.a_2 onClose;
    public final int changed;
    public final int kind;

    public z_2(String title, String subtitle, p9.a_2 onClose, int changed, int kind) {
        this.title = title;
        this.subtitle = subtitle;
        this.onClose = onClose;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object e(Object composer, Object changedArg) {
        if (this.kind != 2) {
            throw new IllegalStateException("no body of kind " + this.kind);
        }
        // changedArg is ignored, and the stored flags are sent with bit 0 set, so 0 becomes 1.
        EditorPanelsKt.panelHeader(this.title, this.subtitle, this.onClose, (b1.l0_2) composer, b1.u_2.B(this.changed | 1));
        return a9.q_2.a;
    }
}
