// Stand-in for the ThreadState of kotlinx.coroutines' runInterruptible under its build-specific name:
// it interrupts the thread that runs the block when the job is cancelled. l updates the state (0
// working, 1 finished, 2 interrupting, 3 interrupted), k is the job's completion handle, m() ends
// the interruptible section and n(state) reports a state that cannot occur.
package aa;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlinx.coroutines.DisposableHandle;

/**
 * Interrupts the constructing thread on cancellation. It lacks the library's setup, so k stays
 * null unless it is assigned from outside.
 */
public final class v1_2 implements kotlin.jvm.functions.Function1<Throwable, kotlin.Unit> {
    private static final int WORKING = 0;
    private static final int FINISHED = 1;
    private static final int INTERRUPTING = 2;
    private static final int INTERRUPTED = 3;

    public static final AtomicIntegerFieldUpdater<v1_2> l = AtomicIntegerFieldUpdater.newUpdater(v1_2.class, "state");

    private volatile int state = WORKING;
    private final Thread targetThread = Thread.currentThread();
    public DisposableHandle k;

    /** The job is being cancelled: interrupt the thread if the block still runs. */
    @Override
    public kotlin.Unit invoke(Throwable cause) {
        while (true) {
            int current = state;
            // Returns on any state other than WORKING. The library's ThreadState instead reports
            // states outside 0 to 3 as illegal.
            if (current != WORKING) {
                return kotlin.Unit.INSTANCE;
            }
            if (l.compareAndSet(this, WORKING, INTERRUPTING)) {
                targetThread.interrupt();
                state = INTERRUPTED;
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    /** The block is done: detach from the job, or clear an interrupt that was delivered. */
    public void m() {
        while (true) {
            int current = state;
            if (current == WORKING) {
                if (l.compareAndSet(this, WORKING, FINISHED)) {
                    DisposableHandle handle = k;
                    if (handle != null) {
                        handle.dispose();
                    }
                    return;
                }
            } else if (current == INTERRUPTED) {
                Thread.interrupted();
                return;
            } else if (current != INTERRUPTING) {
                n(current);
            }
        }
    }

    public static void n(int state) {
        throw new IllegalStateException("Illegal state " + state);
    }
}
