/*
 * Continuation that settles its outcome once through an atomic decision field. t moves state 0 to
 * 2, forwards obj when the state is 1, and throws for any other state; s simply calls t.
 */
package app.coroutines;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import aa.z_2;

public final class SafeContinuation extends fa.q_2 {

    /**
     * Finds the field by name through reflection, so renaming _decision$volatile breaks class
     * initialisation.
     */
    public static final AtomicIntegerFieldUpdater decisionUpdater = AtomicIntegerFieldUpdater.newUpdater(SafeContinuation.class, "_decision$volatile");

    private volatile int _decision$volatile;


    @Override
    public final void s(Object obj) {

        t(obj);

    }


    @Override
    public final void t(Object obj) {
        while (true) {
            int decision = decisionUpdater.get(this);
            if (decision != 0) {
                if (decision == 1) {
                    fa.b_2.h(b6.t_2.v(i), z_2.w(obj));
                    return;
                }
                throw new IllegalStateException("Already resumed");
            } else if (decisionUpdater.compareAndSet(this, 0, 2)) {
                return;
            }
        }
    }


    public SafeContinuation(e9.c_2 delegate, e9.h_2 coroutineContext) {
        super(delegate, coroutineContext);
    }
}
