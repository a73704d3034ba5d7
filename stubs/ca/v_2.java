// Stand-in for kotlinx.coroutines.CancellableContinuation under its build-specific name: n(value)
// resumes it with value. of() shows a library cancellable continuation as one.
package ca;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineDispatcher;

public interface v_2<T> extends CancellableContinuation<T> {

    default void n(T value) {
        resumeWith(value);
    }

    /** o(value): resume(value), as n. */
    default void o(T value) {
        resumeWith(value);
    }

    static <T> v_2<T> of(CancellableContinuation<T> continuation) {
        if (continuation == null || continuation instanceof v_2) {
            return (v_2<T>) continuation;
        }
        return new Adapter<>(continuation);
    }

    /** A library cancellable continuation seen as v_2: every call goes to it. */
    final class Adapter<T> implements v_2<T> {
        public final CancellableContinuation<T> delegate;

        public Adapter(CancellableContinuation<T> delegate) {
            this.delegate = delegate;
        }

        @Override
        public CoroutineContext getContext() {
            return delegate.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            delegate.resumeWith(result);
        }

        @Override
        public boolean isActive() {
            return delegate.isActive();
        }

        @Override
        public boolean isCompleted() {
            return delegate.isCompleted();
        }

        @Override
        public boolean isCancelled() {
            return delegate.isCancelled();
        }

        @Override
        public Object tryResume(T value, Object idempotent) {
            return delegate.tryResume(value, idempotent);
        }

        @Override
        public <R extends T> Object tryResume(R value, Object idempotent,
                Function3<? super Throwable, ? super R, ? super CoroutineContext, Unit> onCancellation) {
            return delegate.tryResume(value, idempotent, onCancellation);
        }

        @Override
        public Object tryResumeWithException(Throwable exception) {
            return delegate.tryResumeWithException(exception);
        }

        @Override
        public void completeResume(Object token) {
            delegate.completeResume(token);
        }

        @Override
        public void initCancellability() {
            delegate.initCancellability();
        }

        @Override
        public boolean cancel(Throwable cause) {
            return delegate.cancel(cause);
        }

        @Override
        public void invokeOnCancellation(Function1<? super Throwable, Unit> handler) {
            delegate.invokeOnCancellation(handler);
        }

        @Override
        public void resumeUndispatched(CoroutineDispatcher dispatcher, T value) {
            delegate.resumeUndispatched(dispatcher, value);
        }

        @Override
        public void resumeUndispatchedWithException(CoroutineDispatcher dispatcher, Throwable exception) {
            delegate.resumeUndispatchedWithException(dispatcher, exception);
        }

        @Override
        public void resume(T value, Function1<? super Throwable, Unit> onCancellation) {
            delegate.resume(value, onCancellation);
        }

        @Override
        public <R extends T> void resume(R value,
                Function3<? super Throwable, ? super R, ? super CoroutineContext, Unit> onCancellation) {
            delegate.resume(value, onCancellation);
        }

        @Override
        public String toString() {
            return delegate.toString();
        }
    }
}
