/*
 * Holds the arguments of an iconButton call; when e is invoked with a composer, it calls
 * EditorPanelsKt.iconButton again with the same label, icon, states, click handler and default
 * flags.
 */
package app.canvas;

public final class ProjectDialogLambda implements p9.e_2 {
    public final String label;
    public final e2.f_2 icon;
    public final boolean selected;
    public final boolean enabled;
    public final p9.a_2 onClick;
    public final int changedFlags;
    public final int defaultFlags;

    public ProjectDialogLambda(String label, e2.f_2 icon, boolean selected, boolean enabled, p9.a_2 onClick, int changedFlags, int defaultFlags) {
        this.label = label;
        this.icon = icon;
        this.selected = selected;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        b1.l0_2 composer = (b1.l0_2) obj;
        // changedFlags is passed through b1.u_2.B with its lowest bit set; e ignores its second
        // argument.
        int iFlags = b1.u_2.B(this.changedFlags | 1);
        EditorPanelsKt.iconButton(this.label, this.icon, this.selected, this.enabled, this.onClick, composer, iFlags, this.defaultFlags);
        return a9.q_2.a;
    }
}
