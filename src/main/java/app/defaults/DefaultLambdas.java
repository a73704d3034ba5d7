package app.defaults;

import app.canvas.AppThemeLocal;
import app.canvas.CanvasTheme;

/**
 * Default-value factories, picked by kind. Kind 22 gives the palette of content composed outside
 * the theme: the light paper palette.
 */
public final class DefaultLambdas implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;

    public DefaultLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            default:
                return AppThemeLocal.resolveColors(CanvasTheme.PAPER, false);
        }
    }
}
