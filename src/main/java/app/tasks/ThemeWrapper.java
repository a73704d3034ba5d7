/*
 * Every kind takes the default branch, so kind is stored but never changes the body. When S allows
 * it, y0.y1_2.b gets colorScheme, AppThemeLocal.typography and a ComposeLambda of kind 8 over
 * palette and content; otherwise V is called.
 */
package app.tasks;

import app.canvas.AppThemeLocal;
import app.canvas.CompanionPalette;
import app.canvas.pen.ComposeLambda;

/**
 * Composable bodies that wrap content in the theme, picked by kind. Kind 2 is MaterialTheme with
 * the colour scheme and the app's typography, whose content registers the palette with the host
 * view (ViewHost) and then composes the wrapped content.
 */
public final class ThemeWrapper implements p9.e_2 {
    public final Object colorScheme;
    public final Object palette;
    public final Object content;
    public final int kind;

    public ThemeWrapper(Object colorScheme, Object palette, Object content, int kind) {
        this.colorScheme = colorScheme;
        this.palette = palette;
        this.content = content;
        this.kind = kind;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        b1.l0_2 composer = (b1.l0_2) obj;
        int changed = (Integer) obj2;
        switch (this.kind) {
            default:
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // palette is cast to CompanionPalette and colorScheme to y0.g0_2 when this
                    // branch runs, so a value of another type fails with ClassCastException.
                    y0.y1_2.b((y0.g0_2) this.colorScheme, null, AppThemeLocal.typography,
                            l1.l_2.d(-1133462127, new ComposeLambda(8, (CompanionPalette) this.palette, this.content), composer),
                            composer, 384, 2);
                } else {
                    composer.V();
                }
                return a9.q_2.a;
        }
    }
}
