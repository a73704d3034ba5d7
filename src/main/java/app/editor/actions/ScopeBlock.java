/*
 * invoke reruns AppTheme with the preset and content captured at the first call and the composer
 * it is given, then returns Unit. Only a default branch exists, so every kind takes it.
 */
package app.editor.actions;

import app.canvas.AppThemeLocal;
import app.canvas.CanvasTheme;
import app.canvas.pen.ComposeUtils;
import app.canvas.pen.Composer;
import app.ui.graphics.FieldKey;

/**
 * Restart blocks of composables: invoked with the composer, each calls its composable again with
 * the captured arguments. Kind 6 is AppThemeLocal.AppTheme(preset, content).
 */
public final class ScopeBlock implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int changed;
    public final int kind;
    public final Object first;
    public final Object second;

    public ScopeBlock(int changed, int kind, Object first, Object second) {
        this.changed = changed;
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        switch (this.kind) {
            default:
                // first must be a CanvasTheme and second a FieldKey, or the casts throw
                // ClassCastException; changed | 1 sets the force bit before updateChangedFlags, so
                // the restarted call does not skip.
                AppThemeLocal.AppTheme((CanvasTheme) this.first, (FieldKey) this.second, (Composer) composer,
                        ComposeUtils.updateChangedFlags(this.changed | 1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
