// Stand-in for kotlinx.coroutines.sync.SemaphoreImpl under its build-specific name: a library
// semaphore does the work; c() is release().
package ia;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.sync.Semaphore;

public class h_2 implements Semaphore {
    private final Semaphore semaphore;

    public h_2(int permits, int acquiredPermits) {
        this.semaphore = kotlinx.coroutines.sync.SemaphoreKt.Semaphore(permits, acquiredPermits);
    }

    public final void c() {
        semaphore.release();
    }

    @Override
    public int getAvailablePermits() {
        return semaphore.getAvailablePermits();
    }

    @Override
    public Object acquire(Continuation<? super kotlin.Unit> continuation) {
        return semaphore.acquire(continuation);
    }

    @Override
    public boolean tryAcquire() {
        return semaphore.tryAcquire();
    }

    @Override
    public void release() {
        semaphore.release();
    }
}
