/*
 * Adapts one no-argument callback into a one-argument function, with kind fixed at construction
 * choosing how the argument is treated and what comes back. Kinds 0, 2 and 3 cast the argument,
 * call the callback and return a9.q_2.a. Kind 1 returns the callback's own result. Kind 4 turns
 * that result into a progress value for valueSetter. The default kind returns the callback's
 * number as a float.
 */
package app.canvas;

import kotlin.jvm.internal.Intrinsics;

public final class CallbackAdapter2 implements p9.c_2 {

    public final int kind;
    public final p9.a_2 callback;

    public CallbackAdapter2(p9.a_2 callback, int i) {
        this.kind = i;
        this.callback = callback;
    }

    @Override
    public final Object f(Object obj) {
        int i = this.kind;
        a9.q_2 unit = a9.q_2.a;
        p9.a_2 action = this.callback;
        switch (i) {
            case 0:
                h0.n0_2 keyboardActionsScope = (h0.n0_2) obj;
                Intrinsics.checkNotNullParameter(keyboardActionsScope, "$this$KeyboardActions");
                action.a();
                return unit;
            case 1:
                o3.c_2 emitter = (o3.c_2) obj;
                return (x1.b_2) action.a();
            case 2:
                Throwable th = (Throwable) obj;
                action.a();
                return unit;
            case 3:
                x1.b_2 delayParam = (x1.b_2) obj;
                action.a();
                return unit;
            case 4:
                z2.x_2 valueSetter = (z2.x_2) obj;
                Object value = action.a();
                // A NaN from the callback becomes null here and then 0.0f on the next line, so
                // progress is always a number paired with the range 0 to 1. For example, 0.4f
                // stays 0.4f and NaN becomes 0.0f.
                Float valueOf = (Float) (Float.isNaN(((Number) value).floatValue()) ? null : value);
                float progress = valueOf != null ? valueOf.floatValue() : 0.0f;
                v9.a_2 range = new v9.a_2(0.0f, 1.0f);
                z2.h_2 rangeInfo = new z2.h_2(progress, range);
                z2.w_2 key = z2.t_2.c;
                w9.d_2 property = z2.v_2.a[1];
                valueSetter.a(key, rangeInfo);
                return unit;
            default:
                ((Float) obj).floatValue();
                Number number = (Number) action.a();
                return number.floatValue();
        }
    }

}
