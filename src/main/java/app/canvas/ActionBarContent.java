/*
 * Composable body for an action button: unless composer.S declines the pass, it works out whether
 * the button is active, gets a ScopeLauncher to use as the click action, and passes both to
 * y0.g4_2.m with a content lambda built from the enabled holder. The launcher bundles the scope,
 * the store, the enabled, icon, label and badge holders and both callbacks.
 */
package app.canvas;

import kotlin.text.StringsKt;

public final class ActionBarContent implements p9.e_2 {
    public final aa.w_2 scope;
    public final NativeDocumentStore store;
    public final p9.c_2 onClick;
    public final p9.a_2 onLongClick;
    public final b1.i1_2 enabled;
    public final b1.i1_2 label;
    public final b1.i1_2 icon;
    public final b1.i1_2 badge;

    public ActionBarContent(aa.w_2 scope, b1.i1_2 enabled, b1.i1_2 label, b1.i1_2 icon, b1.i1_2 badge, NativeDocumentStore store, p9.a_2 onLongClick, p9.c_2 onClick) {
        this.scope = scope;
        this.store = store;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.enabled = enabled;
        this.label = label;
        this.icon = icon;
        this.badge = badge;
    }

    @Override
    public final Object e(Object a2, Object a1) {
        final b1.l0_2 composer = (b1.l0_2) a2;
        final int intValue = (Integer) a1;
        // composer.S gets the low bit of intValue and whether its two low bits differ from 2, so 2
        // gives false and 3 gives true; a false result takes the composer.V branch.
        if (composer.S(intValue & 1, (intValue & 3) != 2)) {
            final b1.i1_2 enabled = this.enabled;
            // The button is active only when the flag is off and the label is not blank.
            final boolean active = !CanvasPanelsKt.readFlag(enabled) && !StringsKt.isBlank((String) this.label.getValue());
            // The single | evaluates all four checks on every pass.
            final boolean changed = composer.h(this.scope) | composer.h(this.store) | composer.f(this.onClick) | composer.f(this.onLongClick);
            Object p = composer.P();
            // A new launcher is built when any check is true or composer.P yields the b1.n_2.a
            // marker, and is stored with composer.k0; otherwise the value from composer.P is
            // passed on.
            if (changed || p == b1.n_2.a) {
                final ScopeLauncher launcher = new ScopeLauncher(this.scope, enabled, this.icon, this.label, this.badge, this.store, this.onLongClick::invoke, this.onClick::invoke);
                composer.k0(launcher);
                p = launcher;
            }
            y0.g4_2.m((p9.a_2) p, null, active, null, null, null, l1.l_2.d(-1643468791, new ButtonContentLambda(enabled, 3), composer), composer, 805306368, 506);
        }
        else {
            composer.V();
        }
        return a9.q_2.a;
    }
}
