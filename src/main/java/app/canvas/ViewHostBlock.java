/*
 * invoke is the restart callback: it calls ViewHost again with the palette captured at the first
 * call, the composer it receives and the flags saved then.
 */
package app.canvas;

import app.canvas.pen.ComposeUtils;
import app.canvas.pen.Composer;

/**
 * Restart blocks of the theme's composables, picked by kind. Kinds 4 and 5 call
 * AppThemeLocal.ViewHost(palette) again.
 */
public final class ViewHostBlock implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Object target;
    public final int changed;
    public final int kind;

    public ViewHostBlock(Object target, int changed, int kind) {
        this.target = target;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        switch (this.kind) {
            default:
                // changed | 1 sets the force bit before updateChangedFlags, so the restarted call
                // recomposes instead of skipping; the default branch serves every kind.
                AppThemeLocal.ViewHost((CompanionPalette) this.target, (Composer) composer, ComposeUtils.updateChangedFlags(this.changed | 1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
