/*
 * Calls themedSurface again, with the stored content, on the composer it is given; any kind but 1
 * throws.
 */
package d0;

import app.canvas.EditorPanelsKt;

/** Restart lambda of EditorPanelsKt.themedSurface (kind 1): recomposes it with the content it had. */
public final class x0_2 implements p9.e_2 {
    public final l1.f_2 content;
    public final int changed;
    public final int kind;

    public x0_2(l1.f_2 content, int changed, int kind) {
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object e(Object composer, Object changedArg) {
        if (this.kind != 1) {
            throw new IllegalStateException("no body of kind " + this.kind);
        }
        // The call's own flags argument is ignored; the stored flags go through b1.u_2.B with bit
        // 0 set, so 6 becomes 7.
        EditorPanelsKt.themedSurface(this.content, (b1.l0_2) composer, b1.u_2.B(this.changed | 1));
        return a9.q_2.a;
    }
}
