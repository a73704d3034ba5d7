// Stand-in for material3's snackbar entry under its build-specific name: the continuation waiting for
// its result (b).
package y0;

public class a6_2 {
    /** The waiting continuation: y() while it still waits, o(result) resumes it. */
    public static final class Pending {
        private final kotlinx.coroutines.CancellableContinuation<Object> continuation;

        public Pending(kotlinx.coroutines.CancellableContinuation<Object> continuation) {
            this.continuation = continuation;
        }

        public boolean y() {
            return continuation.isActive();
        }

        public void o(Object result) {
            if (continuation.isActive()) {
                continuation.resumeWith(result);
            }
        }
    }

    public final Pending b;

    public a6_2(Pending pending) {
        this.b = pending;
    }
}
