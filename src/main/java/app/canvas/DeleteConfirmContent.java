/*
 * Two-argument content function for a project. Both kinds take the project's display name from
 * ProjectDialogs and pass it to y0.u6_2.b: kind 0 passes the name as is, and other kinds first
 * pass it with two fixed strings to a6.u_2.n.
 */
package app.canvas;

public final class DeleteConfirmContent implements p9.e_2 {

    public final int kind;
    public final CanvasProject project;

    public DeleteConfirmContent(CanvasProject canvasProject, int i) {
        this.kind = i;
        this.project = canvasProject;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                b1.l0_2 composer = (b1.l0_2) obj;
                int intValue = (Integer) obj2;
                // y0.u6_2.b is called only when composer.S returns true; otherwise only composer.V
                // runs. composer.S receives bit 0 of the int argument and whether its low two bits
                // differ from 2, so an argument of 2 gives 0 and false.
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    y0.u6_2.b(ProjectDialogs.displayName(this.project), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3FFFE);
                } else {
                    composer.V();
                }
                return a9.q_2.a;
            }
            default: {
                b1.l0_2 composer2 = (b1.l0_2) obj;
                int intValue2 = (Integer) obj2;
                if (composer2.S(intValue2 & 1, (intValue2 & 3) != 2)) {
                    y0.u6_2.b(a6.u_2.n("删除「", ProjectDialogs.displayName(this.project), "」？"), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer2, 0, 0, 0x3FFFE);
                } else {
                    composer2.V();
                }
                return a9.q_2.a;
            }
        }
    }

}
