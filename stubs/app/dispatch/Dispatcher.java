// Stand-in for kotlinx.coroutines.CoroutineDispatcher under a renamed name, as the type of the
// shared dispatchers (Dispatchers.Default, Dispatchers.IO): each hands its work to the library's own
// dispatcher of that name.
package app.dispatch;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public abstract class Dispatcher extends aa.s_2 {
    public final CoroutineDispatcher delegate;

    protected Dispatcher(CoroutineDispatcher delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return delegate.isDispatchNeeded(context);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        delegate.dispatch(context, block);
    }

    @Override
    public void dispatchYield(CoroutineContext context, Runnable block) {
        delegate.dispatchYield(context, block);
    }

    @Override
    public CoroutineDispatcher limitedParallelism(int parallelism, String name) {
        return delegate.limitedParallelism(parallelism, name);
    }

    @Override
    public String toString() {
        return delegate.toString();
    }
}
