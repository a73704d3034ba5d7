// Stand-in for kotlinx.coroutines' top-level functions under their build-specific merged name:
// u launch, D withContext, y runBlocking, h coroutineScope, i delay, g cancel(context, cause),
// j(context) ensureActive (and j, the state of a fresh active job), m hexAddress, n the job of a
// context, q invokeOnCompletion, w the result a coroutine's final state resumes its caller with.
// The library does the work; the coroutines started here are library coroutines that are also
// scopes, jobs and continuations under the short names, so the suspend lambdas they run find their
// receiver and completion under the types they cast them to. A block is any suspend lambda with a
// receiver (a Function2 at run time), Java's or Kotlin's.
package aa;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.selects.SelectClause1;

public final class z_2 {
    /** The state of a new active job with no handlers (the library's own marker). */
    public static final Object j = LibraryInternals.staticField(kotlinx.coroutines.JobSupportKt.class, "EMPTY_ACTIVE");

    private z_2() {
    }

    /** The start a launch or async with these defaults uses (see u). */
    public static CoroutineStart startOf(int defaults) {
        return (defaults & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.UNDISPATCHED;
    }

    /**
     * launch: defaults bit 1 leaves the context empty; bit 2 starts the coroutine at once through its
     * dispatcher (DEFAULT), otherwise it runs in the caller up to its first suspension (UNDISPATCHED,
     * the start the build's callers pass explicitly).
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static k1_2 u(CoroutineScope scope, CoroutineContext context, Object block, int defaults) {
        if ((defaults & 1) != 0 || context == null) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        // There is no start argument, so LAZY and ATOMIC starts cannot be requested, and the
        // LazyStandaloneCoroutine the library's launch makes for LAZY never arises.
        CoroutineStart start = startOf(defaults);
        StandaloneCoroutine coroutine = new StandaloneCoroutine(CoroutineContextKt.newCoroutineContext(scope, context));
        coroutine.start(start, coroutine, (Function2) block);
        return coroutine;
    }

    /** withContext: runs block in context + the caller's context and returns its result. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object D(CoroutineContext context, Object block, Continuation continuation) {
        CoroutineContext oldContext = continuation.getContext();
        CoroutineContext newContext = CoroutineContextKt.newCoroutineContext(oldContext, context);
        JobKt.ensureActive(newContext);
        // Interceptors are compared by identity here, while the library's Kotlin == calls equals.
        // When the dispatcher stays, the block starts in the same coroutine type as for an
        // unchanged context, without the library's UndispatchedCoroutine that installs the new
        // context's thread-context elements around the undispatched start.
        if (newContext == oldContext || newContext.get(ContinuationInterceptor.Key) == oldContext.get(ContinuationInterceptor.Key)) {
            fa.q_2<Object> coroutine = new fa.q_2<>(continuation, newContext);
            return kotlinx.coroutines.intrinsics.UndispatchedKt.startUndispatchedOrReturn(coroutine, coroutine, (Function2) block);
        }
        DispatchedCoroutine coroutine = new DispatchedCoroutine(continuation, newContext);
        kotlinx.coroutines.intrinsics.CancellableKt.startCoroutineCancellable((Function2) block, coroutine, coroutine);
        return coroutine.result();
    }

    /** coroutineScope: runs block in a child scope of the caller and returns its result. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object h(Object block, Continuation continuation) {
        fa.q_2<Object> coroutine = new fa.q_2<>(continuation, continuation.getContext());
        return kotlinx.coroutines.intrinsics.UndispatchedKt.startUndispatchedOrReturn(coroutine, coroutine, (Function2) block);
    }

    /** runBlocking: runs block on this thread's event loop until it completes. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object y(CoroutineContext context, Object block) {
        try {
            return kotlinx.coroutines.BuildersKt.runBlocking(context, new ScopeBlock((Function2) block));
        } catch (InterruptedException e) {
            throw LibraryInternals.<RuntimeException>sneaky(e);
        }
    }

    /** delay */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object i(long timeMillis, Continuation continuation) {
        return kotlinx.coroutines.DelayKt.delay(timeMillis, continuation);
    }

    /** CoroutineContext.cancel(cause) */
    public static void g(CoroutineContext context, CancellationException cause) {
        JobKt.cancel(context, cause);
    }

    /** CoroutineContext.ensureActive() */
    public static void j(CoroutineContext context) {
        JobKt.ensureActive(context);
    }

    /** hexAddress */
    public static String m(Object value) {
        return Integer.toHexString(System.identityHashCode(value));
    }

    /** CoroutineContext.job */
    public static Job n(CoroutineContext context) {
        return JobKt.getJob(context);
    }

    /** Job.invokeOnCompletion(onCancelling, invokeImmediately = true, handler) */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static DisposableHandle q(Job job, boolean onCancelling, Function1 handler) {
        return job.invokeOnCompletion(onCancelling, true, handler);
    }

    /** The result a final state resumes the caller with: the value, or a failure for an exception. */
    public static Object w(Object state) {
        if (state instanceof CompletedExceptionally) {
            // The failure carries the exception as it is, without the stack-trace recovery that
            // the library's recoverResult adds in debug mode before resuming.
            return kotlin.ResultKt.createFailure(((CompletedExceptionally) state).cause);
        }
        return state;
    }

    /** The coroutine launch starts. */
    public static class StandaloneCoroutine extends AbstractCoroutine<Object> implements k1_2, w_2, e9.c_2 {
        public StandaloneCoroutine(CoroutineContext parentContext) {
            super(parentContext, true, true);
        }

        @Override
        protected boolean handleJobException(Throwable exception) {
            CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), exception);
            return true;
        }
    }

    /** The coroutine async starts: a Deferred of its result. */
    public static class DeferredCoroutine extends AbstractCoroutine<Object>
            implements k1_2, w_2, e9.c_2, app.coroutines.Deferred {
        public DeferredCoroutine(CoroutineContext parentContext) {
            super(parentContext, true, true);
        }

        @Override
        public Object getCompleted() {
            return getCompletedInternal$kotlinx_coroutines_core();
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        @Override
        public Object await(Continuation continuation) {
            return awaitInternal(continuation);
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        @Override
        public SelectClause1<Object> getOnAwait() {
            return (SelectClause1) getOnAwaitInternal();
        }
    }

    /**
     * The coroutine withContext runs block in when the dispatcher changes: whichever comes second of
     * the block's completion and the caller's suspension resumes the caller through its dispatcher.
     */
    static final class DispatchedCoroutine extends fa.q_2<Object> {
        private static final int UNDECIDED = 0;
        private static final int SUSPENDED = 1;
        private static final int RESUMED = 2;

        private final AtomicInteger decision = new AtomicInteger(UNDECIDED);

        DispatchedCoroutine(Continuation<?> uCont, CoroutineContext context) {
            super(uCont, context);
        }

        @Override
        public void s(Object state) {
            t(state);
        }

        @Override
        public void t(Object state) {
            while (true) {
                int current = decision.get();
                if (current == UNDECIDED) {
                    if (decision.compareAndSet(UNDECIDED, RESUMED)) {
                        return;
                    }
                } else if (current == SUSPENDED) {
                    fa.b_2.h(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(i), z_2.w(state));
                    return;
                } else {
                    throw new IllegalStateException("Already resumed");
                }
            }
        }

        Object result() {
            while (true) {
                int current = decision.get();
                if (current == UNDECIDED) {
                    if (decision.compareAndSet(UNDECIDED, SUSPENDED)) {
                        return kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
                    }
                } else if (current == RESUMED) {
                    break;
                } else {
                    throw new IllegalStateException("Already suspended");
                }
            }
            Object state = kotlinx.coroutines.JobSupportKt.unboxState(getState$kotlinx_coroutines_core());
            if (state instanceof CompletedExceptionally) {
                throw LibraryInternals.<RuntimeException>sneaky(((CompletedExceptionally) state).cause);
            }
            return state;
        }
    }

    /**
     * A block run by a library builder (runBlocking): it gets the library's scope as a w_2 and the
     * library's continuation as a continuation of the short names.
     */
    static final class ScopeBlock implements Function2<Object, Object, Object>, kotlin.coroutines.jvm.internal.SuspendFunction {
        private final Function2<Object, Object, Object> block;

        ScopeBlock(Function2<Object, Object, Object> block) {
            this.block = block;
        }

        @Override
        public Object invoke(Object scope, Object continuation) {
            return block.invoke(w_2.of((CoroutineScope) scope), e9.c_2.of(continuation));
        }
    }
}
