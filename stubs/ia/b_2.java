// Stand-in for kotlinx.coroutines.sync.MutexImpl.CancellableContinuationWithOwner under its
// build-specific name: the continuation of a coroutine waiting for the mutex, with the owner it locks
// for.
package ia;

public final class b_2 {
    public final kotlinx.coroutines.CancellableContinuation<Object> a;
    public final Object b;

    public b_2(kotlinx.coroutines.CancellableContinuation<Object> a, Object b) {
        this.a = a;
        this.b = b;
    }
}
