/*
 * Stores the arguments of one ProjectTitleLabel call and replays it whenever e is called with a
 * composer as its first argument; the second argument is ignored.
 */
package app.canvas;

/**
 * Restart blocks of the project dialogs' rows, picked by kind. Kind 0 calls
 * ProjectDialogs.ProjectTitleLabel again with its arguments.
 */
public final class ProjectRowLambda implements p9.e_2 {
    public final e2.f_2 icon;
    public final String title;
    public final y1.s_2 color;
    public final p9.a_2 onClick;
    public final int changed;
    public final int defaults;
    public final int kind;

    public ProjectRowLambda(e2.f_2 icon, String title, y1.s_2 color, p9.a_2 onClick, int changed, int defaults, int kind) {
        this.icon = icon;
        this.title = title;
        this.color = color;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        // The switch has only a default, so every kind, not just 0, takes this branch.
        switch (this.kind) {
            default:
                // ORs 1 into the stored changed flags before passing them through b1.u_2.B;
                // defaults goes through unchanged.
                ProjectDialogs.ProjectTitleLabel(this.icon, this.title, this.color, this.onClick, (b1.l0_2) obj, b1.u_2.B(this.changed | 1), this.defaults);
                return a9.q_2.a;
        }
    }
}
