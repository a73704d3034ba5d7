/*
 * Composable lambda that casts four captured Object values by variant and forwards them with the
 * captured change and flags values. Variant 0 passes e2.f_2, String, y1.s_2 and p9.a_2 values to
 * ProjectDialogs.ProjectTitleLabel. Any other variant passes y0.g0_2, y0.r4_2, y0.d7_2 and l1.f_2
 * values to y0.y1_2.b.
 */
package app.canvas;

public final class ComposableBridge implements p9.e_2 {
    public final int variant;
    public final Object state;
    public final Object text;
    public final Object style;
    public final a9.c_2 content;
    public final int flags;
    public final int changed;

    public ComposableBridge(Object stateValue, Object textValue, Object styleValue, a9.c_2 contentValue, int changed, int flags, int index) {
        variant = index;
        state = stateValue;
        text = textValue;
        style = styleValue;
        content = contentValue;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object e(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0: {
                e2.f_2 icon = (e2.f_2) state;
                String label = (String) text;
                y1.s_2 tint = (y1.s_2) style;
                p9.a_2 onClick = (p9.a_2) content;
                b1.l0_2 composer = (b1.l0_2) composerArg;
                ((Integer) changedArg).getClass();
                // Bit 0 is set on the captured value before b1.u_2.B; for example, changed 4
                // becomes 5.
                ProjectDialogs.ProjectTitleLabel(icon, label, tint, onClick, composer, b1.u_2.B(changed | 1), flags);
                break;
            }

            default: {
                y0.g0_2 colors = (y0.g0_2) state;
                y0.r4_2 shapes = (y0.r4_2) text;
                y0.d7_2 typography = (y0.d7_2) style;
                l1.f_2 body = (l1.f_2) content;
                b1.l0_2 composer = (b1.l0_2) composerArg;
                ((Integer) changedArg).getClass();
                y0.y1_2.b(colors, shapes, typography, body, composer, b1.u_2.B(changed | 1), flags);
                break;
            }
        }
        return a9.q_2.a;
    }
}
