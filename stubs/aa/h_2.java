// Stand-in for kotlinx.coroutines.CancellableContinuationImpl under its build-specific name: the
// library's own cancellable continuation. o(value) resumes it; B() is its name in toString and
// r(job) the cause it is cancelled with when its parent job is cancelled.
package aa;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;

public class h_2<T> extends kotlinx.coroutines.CancellableContinuationImpl<T> implements ca.v_2<T> {

    public h_2(int resumeMode, Continuation<? super T> delegate) {
        super(delegate, resumeMode);
    }

    public void o(T value) {
        resumeWith(value);
    }

    public String B() {
        return super.nameString();
    }

    @Override
    protected final String nameString() {
        return B();
    }

    public Throwable r(k1_2 parent) {
        return super.getContinuationCancellationCause(parent);
    }

    @Override
    public final Throwable getContinuationCancellationCause(Job parent) {
        if (parent instanceof k1_2) {
            return r((k1_2) parent);
        }
        return super.getContinuationCancellationCause(parent);
    }
}
