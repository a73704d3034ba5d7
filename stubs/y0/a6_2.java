// Stand-in for material3's snackbar entry under its build-specific name: what it shows (a, its message
// and duration b) and the continuation waiting for its result (b).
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

    /** What a snackbar shows (SnackbarVisuals): its message and its duration (b). */
    public static final class Visuals {
        public final String message;
        public final SnackbarDuration b;

        public Visuals(String message, SnackbarDuration duration) {
            this.message = message;
            this.b = duration;
        }
    }

    public final Visuals a;
    public final Pending b;

    public a6_2(Pending pending) {
        this(new Visuals("", SnackbarDuration.Short), pending);
    }

    public a6_2(Visuals visuals, Pending pending) {
        this.a = visuals;
        this.b = pending;
    }
}
