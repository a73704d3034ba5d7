/*
 * invoke returns a9.q_2.a for kind 26, and for every other kind the result of resolveColors(PAPER,
 * false), computed on each call.
 */
package app.defaults;

import app.canvas.AppThemeLocal;
import app.canvas.CanvasTheme;

/**
 * Default-value factories, picked by kind. Kind 22 gives the palette of content composed outside
 * the theme: the light paper palette. Kind 26 is the no-op click of the selection menu's disabled
 * "copy unavailable" item (DropdownMenuContent).
 */
public final class DefaultLambdas implements app.functions.ActionSupplier {
    public final int kind;

    public DefaultLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 26:
                return a9.q_2.a;
            default:
                // The preset is fixed, so this default does not follow the theme the user picked.
                return AppThemeLocal.resolveColors(CanvasTheme.PAPER, false);
        }
    }
}
