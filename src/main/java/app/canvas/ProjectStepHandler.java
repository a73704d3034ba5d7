/*
 * Composable callback that shows one dialog for a project. Kind 0 shows
 * ProjectDialogs.ActionDialog and any other kind shows ProjectDialogs.RenameDialog, each with the
 * same project, action callback and done callback.
 */
package app.canvas;

public final class ProjectStepHandler implements p9.e_2 {
    public final int kind;
    public final CanvasProject project;
    public final p9.c_2 onAction;
    public final p9.a_2 onDone;

    /**
     * The flags argument is not stored, and both dialogs receive the value b1.u_2.B(385) returns.
     */
    public ProjectStepHandler(CanvasProject canvasProject, p9.c_2 onAction, p9.a_2 onDone, int flags, int i) {
        this.kind = i;
        this.project = canvasProject;
        this.onAction = onAction;
        this.onDone = onDone;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        int kind = this.kind;
        // obj is handed straight to the dialog as the composer, and obj2 must be an Integer or the
        // cast throws.
        b1.l0_2 composer = (b1.l0_2) obj;
        ((Integer) obj2).getClass();
        switch (kind) {
            case 0:
                {
                    int flags = b1.u_2.B(385);
                    ProjectDialogs.ActionDialog(this.project, this.onAction, this.onDone, composer, flags);
                    break;
                }
            default:
                {
                    int flags = b1.u_2.B(385);
                    ProjectDialogs.RenameDialog(this.project, this.onAction, this.onDone, composer, flags);
                    break;
                }
        }
        return a9.q_2.a;
    }
}
