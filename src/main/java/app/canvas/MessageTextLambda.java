/*
 * A composable body chosen by kind, of which only kind 2 exists: it draws message as text.
 */
package app.canvas;

import kotlin.Unit;

/**
 * Merged composable lambda; kind picks the body. Kind 2 (the native canvas's import error dialog)
 * shows the message as the dialog's text. No caller shows another kind.
 */
public final class MessageTextLambda implements p9.Function2 {
    public final String message;
    public final int kind;

    public MessageTextLambda(String message, int kind) {
        this.message = message;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        b1.l0_2 composer = (b1.l0_2) composerArg;
        int changed = (Integer) changedArg;
        switch (this.kind) {
            case 2:
                // The text call runs only when composer.S returns true for the low bits of
                // changed; otherwise composer.V runs instead. With changed equal to 2, for
                // example, (2 & 3) != 2 passes false as the second argument.
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    y0.u6_2.b(this.message, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            default:
                // Any kind other than 2 throws, so a new kind needs its own case here.
                throw new IllegalStateException("MessageTextLambda kind " + this.kind);
        }
    }
}
