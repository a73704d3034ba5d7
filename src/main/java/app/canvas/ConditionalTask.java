/*
 * Runs a stored callback only under a condition picked by mode. Mode 0 runs its Function0 only
 * when flag is false, and mode 1 only when flag is true. Any other mode, when flag is true, reads
 * the c3_2 target's value and, if one is set, calls it with Unit. Every branch returns Unit.
 */
package app.canvas;

import b1.c3_2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalTask implements p9.Function0 {
    public final int mode;
    public final boolean flag;
    public final Object target;

    public ConditionalTask(int mode, Object target, boolean flag) {
        this.mode = mode;
        this.flag = flag;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // target must match the mode: a Function0 for modes 0 and 1 and a c3_2 otherwise,
                // or this cast throws ClassCastException.
                Function0 target = (Function0) this.target;
                if (!this.flag) {
                    target.invoke();
                }
                return Unit.INSTANCE;
            case 1:
                Function0 target2 = (Function0) this.target;
                if (this.flag) {
                    target2.invoke();
                }
                return Unit.INSTANCE;
            default:
                c3_2 target3 = (c3_2) this.target;
                boolean flag = this.flag;
                Unit unit = Unit.INSTANCE;
                if (flag) {
                    Object listener = target3.getValue();
                    // When the value is null, nothing runs.
                    if (listener != null) {
                        ((Function1) listener).invoke(unit);
                    }
                }
                return unit;
        }
    }
}
