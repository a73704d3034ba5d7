/*
 * Carries one boolean through a suspend-style step: e casts its two arguments and calls m, m
 * builds a fresh instance holding the boolean and a variant number, and q returns that boolean
 * boxed. Both variant branches run identical code in every method, so variant only decides which
 * number the new instance gets.
 */
package app.canvas;

public final class BooleanSuspendLambda extends g9.i implements p9.e_2 {
    public boolean flag;
    public final int variant;

    public BooleanSuspendLambda(int i, e9.c_2 continuation, int i2) {
        super(i, continuation);
        this.variant = i2;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        int i = this.variant;
        Boolean flagValue = (Boolean) obj;
        // Unboxing here makes a null first argument fail with NullPointerException before m runs.
        flagValue.booleanValue();
        e9.c_2 continuation = (e9.c_2) obj2;
        switch (i) {
            case 0:
                return ((BooleanSuspendLambda) m(continuation, flagValue)).q(a9.q_2.a);
            default:
                return ((BooleanSuspendLambda) m(continuation, flagValue)).q(a9.q_2.a);
        }
    }

    @Override
    public final e9.c_2 m(e9.c_2 continuation, Object obj) {
        switch (this.variant) {
            case 0:
                // Variant 0 creates variant 0 and every other value creates variant 1, so an
                // instance with variant 5 yields a copy with variant 1.
                BooleanSuspendLambda booleanSuspendLambda = new BooleanSuspendLambda(2, continuation, 0);
                booleanSuspendLambda.flag = (Boolean) obj;
                return booleanSuspendLambda;
            default:
                BooleanSuspendLambda booleanSuspendLambda2 = new BooleanSuspendLambda(2, continuation, 1);
                booleanSuspendLambda2.flag = (Boolean) obj;
                return booleanSuspendLambda2;
        }
    }

    @Override
    public final Object q(Object obj) {
        switch (this.variant) {
            case 0:
                boolean value = this.flag;
                // The incoming value goes to ua.g_2.I first; the stored flag, not that value, is
                // what q returns.
                ua.g_2.I(obj);
                return Boolean.valueOf(value);
            default:
                boolean value2 = this.flag;
                ua.g_2.I(obj);
                return Boolean.valueOf(value2);
        }
    }
}
