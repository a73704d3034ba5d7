/*
 * A composable-content callback that replays one of three panel calls using captured arguments.
 * Kind 0 draws a bottom navigation bar from a filter, a flag and three actions. Kind 1 draws an
 * arrow selector from a label, a value, a flag, a modifier and a selection handler. Kind 2 draws a
 * text-layer editor from a draft, a flag, text, an action and a change handler. Each constructor
 * fixes its kind and fills the shared first to fourth slots; changed is not stored. invoke then
 * passes fixed flags (1, 7 and 1) and returns unit.
 */
package app.canvas;

public final class WrappedAction2 implements app.functions.Function2 {
    public final int kind;

    public final Object first;
    public final boolean flag;
    public final Object second;
    public final Object third;
    public final app.lang.FunctionType fourth;

    public WrappedAction2(NativeTextDraft draft, boolean flag, String text, app.functions.ActionSupplier onAction, app.functions.ActionDispatcher onChange, int changed) {
        this.kind = 2;
        this.first = draft;
        this.flag = flag;
        // For kind 2, text goes into third and onAction into second, the reverse of the parameter
        // order. invoke reads them back from the same slots.
        this.third = text;
        this.second = onAction;
        this.fourth = onChange;
    }

    @Override // app.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                // Each cast must match what that kind's constructor stored. A slot holding the
                // wrong type fails with ClassCastException at composition time.
                CanvasPanelsKt.BottomNavBar((NoteListFilter) this.first, this.flag, (app.functions.ActionSupplier) this.second, (app.functions.ActionSupplier) this.third, (app.functions.ActionSupplier) this.fourth, (app.canvas.pen.Composer) composer, app.canvas.pen.ComposeFlags.update(1));
                break;
            case 1:
                EditorPanelsKt.arrowSelector((String) this.first, (String) this.second, this.flag, (r1.q_2) this.third, (app.functions.ActionDispatcher) this.fourth, (app.canvas.pen.Composer) composer, app.canvas.pen.ComposeFlags.update(7));
                break;
            default:
                ProjectUtils.TextLayerEditor((NativeTextDraft) this.first, this.flag, (String) this.third, (app.functions.ActionSupplier) this.second, (app.functions.ActionDispatcher) this.fourth, (app.canvas.pen.Composer) composer, app.canvas.pen.ComposeFlags.update(1));
                break;
        }
        return app.lang.UnitValue.INSTANCE;
    }

    public WrappedAction2(NoteListFilter filter, boolean flag, app.functions.ActionSupplier onFirst, app.functions.ActionSupplier onSecond, app.functions.ActionSupplier onThird, int changed) {
        this.kind = 0;
        this.first = filter;
        this.flag = flag;
        this.second = onFirst;
        this.third = onSecond;
        this.fourth = onThird;
    }

    public WrappedAction2(String label, String value, boolean flag, r1.q_2 modifier, app.functions.ActionDispatcher onSelect, int changed) {
        this.kind = 1;
        this.first = label;
        this.second = value;
        this.flag = flag;
        this.third = modifier;
        this.fourth = onSelect;
    }
}
