// Stand-in for com.google.common.util.concurrent.ListenableFuture under its build-specific name.
package k8;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public interface a_2 extends ListenableFuture<Object> {

    // A real ListenableFuture seen under this name (every call handed on to it).
    @SuppressWarnings("unchecked")
    static a_2 of(ListenableFuture<?> future) {
        if (future instanceof a_2) {
            return (a_2) future;
        }
        ListenableFuture<Object> real = (ListenableFuture<Object>) future;
        return new a_2() {
            public void addListener(Runnable listener, Executor executor) {
                real.addListener(listener, executor);
            }

            public boolean cancel(boolean mayInterruptIfRunning) {
                return real.cancel(mayInterruptIfRunning);
            }

            public boolean isCancelled() {
                return real.isCancelled();
            }

            public boolean isDone() {
                return real.isDone();
            }

            public Object get() throws InterruptedException, ExecutionException {
                return real.get();
            }

            public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
                return real.get(timeout, unit);
            }
        };
    }
}
