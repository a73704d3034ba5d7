/*
 * Three-argument callback whose behavior is chosen by kind, with each branch working from the
 * stored text. The null-check labels name AnimatedVisibility, OutlinedButton, TooltipBox and
 * TextButton receivers. The composer is the second argument, and in three branches the third
 * argument is an integer change mask.
 */
package app.canvas;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class OptionButtonContent implements p9.Function3 {
    /**
     * 0, 1 and 2 each pick their own branch; any other value falls through to the default branch.
     */
    public final int kind;
    public final String text;

    public OptionButtonContent(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object invoke(Object receiver, Object composerValue, Object changedValue) {
        switch (kind) {
            case 0: {
                q.k_2 animatedVisibilityScope = (q.k_2) receiver;
                b1.l0_2 composer = (b1.l0_2) composerValue;
                Intrinsics.checkNotNullParameter(animatedVisibilityScope, "$this$AnimatedVisibility");
                String str = this.text;
                // A null text is passed on as an empty string.
                y0.u6_2.b(str == null ? "" : str, z.b_2.r(r1.n_2.b, 0.0F, 14, 0.0F, 0.0F, 13), ((y0.g0_2) composer.j(y0.h0_2.a)).w, 0L, null, 0L, 0L, 0, false, 0, 0, ((y0.d7_2) composer.j(y0.f7_2.a)).k, composer, 48, 0, 131064);
                return Unit.INSTANCE;
            }
            case 1: {
                z.d1_2 buttonScope = (z.d1_2) receiver;
                b1.l0_2 composer = (b1.l0_2) composerValue;
                int changed = (Integer) changedValue;
                Intrinsics.checkNotNullParameter(buttonScope, "$this$OutlinedButton");
                // Example: changed 17 gives 1 and true, while changed 16 gives 0 and false; when
                // this check fails, composer.V is called instead.
                if (composer.S(changed & 1, (changed & 17) != 16)) {
                    // One of three fixed labels is chosen: one for "none", one for "arrow", and a
                    // third for any other text, null included.
                    y0.u6_2.b(Intrinsics.areEqual(this.text, "none") ? "\u65e0" : Intrinsics.areEqual(this.text, "arrow") ? "\u7bad\u5934" : "\u4fdd\u7559\u73b0\u6709", null, 0L, s9.a_2.A(13), null, 0L, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262126);
                    y0.i1_2.b(ua.g_2.u(), null, z.f1_2.i(r1.n_2.b, 18), 0L, composer, 432, 8);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                y0.b7_2 tooltipBoxScope = (y0.b7_2) receiver;
                b1.l0_2 composer = (b1.l0_2) composerValue;
                int changed = (Integer) changedValue;
                Intrinsics.checkNotNullParameter(tooltipBoxScope, "$this$TooltipBox");
                // Passes content built from CanvasToolContent over this text, keeping only bits 1
                // to 3 of the incoming mask.
                y0.z6_2.a(tooltipBoxScope, null, 0.0f, null, 0L, 0L, 0.0f, 0.0f, l1.l_2.d(67383171, new CanvasToolContent(this.text, 4), composer), composer, (changed & 14) | 805306368);
                return Unit.INSTANCE;
            }
            default: {
                z.d1_2 buttonScope = (z.d1_2) receiver;
                b1.l0_2 composer = (b1.l0_2) composerValue;
                int changed = (Integer) changedValue;
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if (composer.S(changed & 1, (changed & 17) != 16)) {
                    long fontSize = s9.a_2.A(13);
                    // Unlike case 0, the text is passed as it is, with no null substitution.
                    y0.u6_2.b(this.text, null, 0L, fontSize, null, 0L, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262126);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
