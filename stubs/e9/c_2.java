// Stand-in for kotlin.coroutines.Continuation under its build-specific name.
package e9;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface c_2 extends Continuation<Object>, contexts.CoroutineContextHolder {

    /**
     * The continuation as this type: kotlinx.coroutines hands its own continuations to suspend
     * lambdas, and the code here declares them as c_2. Any other value is returned as it is.
     */
    static Object of(Object value) {
        if (value instanceof Continuation && !(value instanceof c_2)) {
            return new Adapter((Continuation<Object>) value);
        }
        return value;
    }

    /** A library continuation seen as c_2: context and resumption go to it. */
    final class Adapter implements c_2, kotlin.coroutines.jvm.internal.CoroutineStackFrame {
        public final Continuation<Object> delegate;

        public Adapter(Continuation<Object> delegate) {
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
        public kotlin.coroutines.jvm.internal.CoroutineStackFrame getCallerFrame() {
            return delegate instanceof kotlin.coroutines.jvm.internal.CoroutineStackFrame
                    ? (kotlin.coroutines.jvm.internal.CoroutineStackFrame) delegate : null;
        }

        @Override
        public StackTraceElement getStackTraceElement() {
            return null;
        }

        @Override
        public String toString() {
            return delegate.toString();
        }
    }
}
