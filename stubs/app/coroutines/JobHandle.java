// Stand-in for kotlinx.coroutines.CancellableContinuationImpl under a renamed name, as the reusable
// continuation a dispatched continuation holds: release() detaches it from its job.
package app.coroutines;

public interface JobHandle {
    void release();
}
