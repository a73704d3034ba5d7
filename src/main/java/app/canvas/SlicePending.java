/*
 * Stateless, with a private constructor, so INSTANCE is the only value and callers can test for it
 * with ==.
 */
package app.canvas;

/** An ink buffer slice has to wait: its input is not ready yet. */
public final class SlicePending implements SessionState {
    public static final SlicePending INSTANCE = new SlicePending();

    private SlicePending() {
    }

    @Override
    public final String toString() {
        return "SlicePending";
    }
}
