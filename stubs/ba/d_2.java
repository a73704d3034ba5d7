// Stand-in for kotlinx.coroutines.android.HandlerContext (the dispatcher of an Android Handler,
// Dispatchers.Main for the main looper) under its build-specific name: h is the handler. The
// library's own handler dispatcher does the work.
package ba;

import android.os.Handler;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.Delay;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.android.HandlerDispatcher;

/**
 * Two instances on one handler are never equal here, unlike HandlerContext, which compares the
 * handler and immediacy.
 */
public final class d_2 extends MainCoroutineDispatcher implements Delay {
    public final Handler h;
    private final HandlerDispatcher dispatcher;

    public d_2(Handler h) {
        this.h = h;
        this.dispatcher = kotlinx.coroutines.android.HandlerDispatcherKt.from(h);
    }

    @Override
    public MainCoroutineDispatcher getImmediate() {
        return dispatcher.getImmediate();
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return dispatcher.isDispatchNeeded(context);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        dispatcher.dispatch(context, block);
    }

    @Override
    public Object delay(long timeMillis, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return Delay.DefaultImpls.delay(this, timeMillis, continuation);
    }

    @Override
    public void scheduleResumeAfterDelay(long timeMillis, CancellableContinuation<? super kotlin.Unit> continuation) {
        ((Delay) dispatcher).scheduleResumeAfterDelay(timeMillis, continuation);
    }

    @Override
    public DisposableHandle invokeOnTimeout(long timeMillis, Runnable block, CoroutineContext context) {
        return ((Delay) dispatcher).invokeOnTimeout(timeMillis, block, context);
    }

    @Override
    public String toString() {
        return dispatcher.toString();
    }
}
