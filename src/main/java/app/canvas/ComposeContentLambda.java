/*
 * A composable-content callback whose kind picks one of three renderings: kind 0 draws a centered
 * icon of size 22, tinted by the dark and large flags; kind 1 draws a check control; any other
 * kind draws a switch control. The first constructor fixes kind 0 and stores an icon host and a
 * title. The second constructor stores a modifier and a colors object in the same scope and title
 * fields. Every call returns the unit value.
 */
package app.canvas;

public final class ComposeContentLambda implements app.functions.Function2 {
    public final int kind;

    public final Object scope;
    public final Object title;
    public final boolean dark;
    public final boolean large;

    public ComposeContentLambda(app.layout.LayoutHost icon, String title, boolean dark, boolean large) {
        this.kind = 0;
        this.scope = icon;
        this.title = title;
        this.dark = dark;
        this.large = large;
    }

    @Override // app.functions.Function2
    public final Object invoke(Object obj, Object changed) {
        switch (this.kind) {
            case 0:
                app.canvas.pen.Composer composer = (app.canvas.pen.Composer) obj;
                int intValue = ((Integer) changed).intValue();
                // The icon is drawn only when composer.shouldExecute accepts bit 0 of changed
                // together with whether the low two bits differ from 2. Otherwise it skips to the
                // group end, so the group's earlier content is kept.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Tint choice: when dark is false, accentColor at alpha 0.32. When dark and
                    // large are both true, activeColor. When dark is true but large is false,
                    // surfaceColor.
                    app.material.IconViews.icon((app.layout.LayoutHost) this.scope, (String) this.title, app.modifier.SizeModifiers.wrapContent(app.ui.Alignment.center, 22), !this.dark ? app.graphics.ColorUtils.withAlpha(0.32f, EditorPanelsKt.accentColor) : this.large ? EditorPanelsKt.activeColor : EditorPanelsKt.surfaceColor, composer, 384, 0);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 1:
                app.material.CheckControlViews.checkControl(this.dark, (app.ui.Modifier) this.scope, this.large, (app.material.CheckControlColors) this.title, (app.canvas.pen.Composer) obj, app.canvas.pen.ComposeFlags.update(433));
                break;
            default:
                app.material.SwitchControlViews.switchControl(this.dark, (app.ui.Modifier) this.scope, this.large, (app.material.SwitchControlColors) this.title, (app.canvas.pen.Composer) obj, app.canvas.pen.ComposeFlags.update(49));
                break;
        }
        return app.lang.UnitValue.INSTANCE;
    }

    /**
     * changed is accepted but not stored. invoke passes the fixed flag 433 for kind 1 and 49 for
     * other kinds.
     */
    public ComposeContentLambda(boolean dark, app.ui.Modifier modifier, boolean large, Object colors, int changed, int kind) {
        this.kind = kind;
        this.dark = dark;
        this.scope = modifier;
        this.large = large;
        this.title = colors;
    }
}
