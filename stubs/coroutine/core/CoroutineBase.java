// Stand-in for kotlin.coroutines.jvm.internal.BaseContinuationImpl under a renamed name (the base of
// the coroutine.core continuation classes). It is the library's ContinuationImpl, so kotlinx.coroutines
// intercepts, dispatches and resumes these continuations as its own; completion is the caller's
// continuation, create(completion, value) is the library's create(value, completion), and
// resume(result) is a second name for invokeSuspend(result) that some state machines override.
// Subclasses that override invokeSuspend themselves get the library's result as it is.
package coroutine.core;

import contexts.CoroutineContextHolder;
import kotlin.coroutines.Continuation;

public abstract class CoroutineBase extends kotlin.coroutines.jvm.internal.ContinuationImpl
        implements CoroutineContextHolder {

    public final CoroutineContextHolder completion;

    public CoroutineBase(CoroutineContextHolder completion) {
        super(completion);
        this.completion = completion;
    }

    /** A fresh copy of this lambda bound to value (receiver or argument) and completion. */
    public CoroutineContextHolder create(CoroutineContextHolder completion, Object value) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    public final Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) create((CoroutineContextHolder) e9.c_2.of(completion), value);
    }

    /** The step of the state machine; a failed result arrives as an a9.k_2, as the code checks for one. */
    @Override
    public Object invokeSuspend(Object result) {
        try {
            return resume(result instanceof kotlin.Result.Failure ? new a9.k_2(((kotlin.Result.Failure) result).exception) : result);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** The state machine's step: runs until the next suspension or the result. */
    public Object resume(Object result) throws Exception {
        throw new IllegalStateException("invokeSuspend is not implemented by " + getClass().getName());
    }
}
