/*
 * Restart callback for composable functions. Kind 0 re-invokes ArrowDefaults.drawTintedArrow, and
 * any other kind re-invokes CanvasPanelsKt.showCanvasPage, both with the captured modifier and
 * defaults flags.
 */
package app.tasks;

import app.canvas.CanvasPanelsKt;

public final class IndexedAction implements p9.e_2 {
    public final int kind;
    public final r1.q_2 modifier;
    public final int defaults;

    public IndexedAction(r1.q_2 modifier, int changed, int defaults, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.defaults = defaults;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        int kind = this.kind;
        b1.l0_2 composer = (b1.l0_2) obj;
        ((Integer) obj2).getClass();
        switch (kind) {
            case 0:
                {
                    int changed = b1.u_2.B(1);
                    ArrowDefaults.drawTintedArrow(modifier, composer, changed, defaults);
                    break;
                }
            default:
                {
                    int changed = b1.u_2.B(1);
                    CanvasPanelsKt.showCanvasPage(modifier, composer, changed, defaults);
                    break;
                }
        }
        return a9.q_2.a;
    }
}
