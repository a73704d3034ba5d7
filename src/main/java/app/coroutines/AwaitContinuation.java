/*
 * Pairs a delegate continuation, passed to the base with mode 1, with a job, and answers r by
 * preferring a Throwable held in that job's state over the argument's w().
 */
package app.coroutines;

import aa.h_2;
import aa.j1_2;
import aa.k1_2;
import aa.o_2;

public final class AwaitContinuation extends h_2 {

    public final k1_2 job;

    public AwaitContinuation(e9.c_2 delegate, k1_2 deferred) {
        super(1, delegate);
        this.job = deferred;
    }


    @Override
    public final String B() {
        return "AwaitContinuation";
    }


    @Override
    public final Throwable r(k1_2 deferred) {

        k1_2 job = this.job;

        job.getClass();
        // A j1_2 state whose c() is null falls through to the o_2 check and then to w().
        Object state = k1_2.f.get(job);
        Throwable cause;
        if (state instanceof j1_2) {

            cause = ((j1_2) state).c();
            if (cause != null) {
                return cause;
            }

        }

        if (state instanceof o_2) {

            return ((o_2) state).a;
        }

        return deferred.w();
    }
}
