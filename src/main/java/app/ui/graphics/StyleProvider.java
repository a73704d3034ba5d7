/*
 * Supplies a StyleSpec through styleLocal; currentStyle turns it into a remembered Style and
 * matches its a0 call with p(false) on both exits.
 */
package app.ui.graphics;

import b1.l0_2;
import b1.n_2;
import b1.x_2;

public abstract class StyleProvider {
    public static final x_2 styleLocal = new x_2(
            new r.m1_2(20)
    );

    // Reads the current StyleSpec and remembers a Style built from it; null when none is provided.
    public static final Style currentStyle(l0_2 composer) {
        composer.a0(282942128);
        StyleSpec spec = (StyleSpec) composer.j(styleLocal);
        if (spec == null) {
            composer.p(false);
            return null;
        }
        boolean changed = composer.f(spec);
        Object cached = composer.P();
        // A new Style is built and stored with k0 only when f reports a changed spec or P returns
        // the n_2.a marker; otherwise the stored one is reused.
        if (changed || cached == n_2.a) {
            Style created = new Style(spec.first, spec.second, spec.third, spec.fourth);
            composer.k0(created);
            cached = created;
        }
        Style style = (Style) cached;
        composer.p(false);
        return style;
    }
}
