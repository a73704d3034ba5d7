/*
 * Content lambda for a login button of size 44. In Chrome mode the background is the c color of
 * the y0.g0_2 value read through the composer; otherwise it is the constant y1.s_2.f, with shape
 * g0.e_2.a(10). The inner content is a ComposeContentLambda built from the state, message, enabled
 * and Chrome-mode values.
 */
package app.canvas;

public final class LoginButtonContent implements p9.e_2 {
    public final boolean chromeMode;
    public final p9.a_2 onClick;
    public final boolean enabled;
    public final e2.f_2 state;
    public final String message;

    public LoginButtonContent(boolean _chromeMode_, p9.a_2 _onClick_, boolean _enabled_, e2.f_2 _state_, String _message_) {
        chromeMode = _chromeMode_;
        onClick = _onClick_;
        enabled = _enabled_;
        state = _state_;
        message = _message_;
    }

    @Override
    public final Object e(Object attempt, Object Dp) {
        b1.l0_2 composer = (b1.l0_2) attempt;
        int changed = (Integer) Dp;
        // Whether the body runs is decided by composer.S. For example, changed 2 makes (changed &
        // 3) != 2 false, while 3 makes it true.
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            r1.q_2 size = z.f1_2.i(r1.n_2.b, 44);
            long j;
            if (chromeMode) {
                composer.a0(1424381981);
                j = ((y0.g0_2) composer.j(y0.h0_2.a)).c;
                composer.p(false);
            } else {
                composer.a0(1424382872);
                composer.p(false);
                j = y1.s_2.f;
            }
            r1.q_2 m = t.m_2.e(size, j, g0.e_2.a(10));
            y0.g4_2.g(
                onClick,
                m,
                enabled,
                null,

                null,
                l1.l_2.d(1511341775, new ComposeContentLambda(state, message, enabled, chromeMode), composer),
                composer,
                1572864,
                56
            );
        } else {
            composer.V();
        }
        return a9.q_2.a;
    }
}
