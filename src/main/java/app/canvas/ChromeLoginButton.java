/*
 * Content lambda for a login button, called with the button scope, the composer and the change
 * flags. When the body runs, it shows the y0.c4_2.a element at size 18 while Chrome is available
 * or a login is pending. Otherwise it shows the label "在 Chrome 中登录". It returns a9.q_2.a either
 * way.
 */
package app.canvas;

import kotlin.jvm.internal.Intrinsics;

public final class ChromeLoginButton implements p9.f_2 {
    public final boolean chromeAvailable;
    public final boolean loginPending;

    public ChromeLoginButton(boolean _chromeAvailable_, boolean _loginPending_) {
        chromeAvailable = _chromeAvailable_;
        loginPending = _loginPending_;
    }

    @Override
    public final Object c(Object TextButton, Object Composer, Object changed) {
        z.d1_2 buttonScope = (z.d1_2) TextButton;
        b1.l0_2 composer = (b1.l0_2) Composer;
        int changedFlags = (Integer) changed;
        Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
        // The body runs only as composer.S decides from bit 0 and from whether (changedFlags &
        // 0x11) differs from 16. For example, flags 16 pass false as the second argument, and
        // flags 17 pass true.
        if (composer.S(changedFlags & 1, (changedFlags & 0x11) != 16)) {
            // Either flag set at construction is enough to pick the y0.c4_2.a branch over the text
            // label.
            if (chromeAvailable || loginPending) {
                composer.a0(-287983590);
                y0.c4_2.a(
                    z.f1_2.i(r1.n_2.b, 18),
                    y1.s_2.c,
                    2,
                    0L,
                    0,
                    0.0f,
                    composer,
                    438,
                    56
                );
                composer.p(false);
            } else {
                composer.a0(1376187014);
                y0.u6_2.b(
                    "在 Chrome 中登录",
                    null,
                    0L,
                    0L,
                    g3.k_2.j,
                    0L,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    1572870,
                    0,
                    262078
                );
                composer.p(false);
            }
        } else {
            // On the skipped path composer.V() runs and nothing is drawn.
            composer.V();
        }
        return a9.q_2.a;
    }
}
