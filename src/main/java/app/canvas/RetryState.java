/*
 * Plain mutable fields with no logic; they start as false, false and 0.
 */
package app.canvas;

/** The view's frame retry state: whether frames run, whether one is in flight, and how many retries in a row. */
public final class RetryState {
    public boolean enabled;
    public boolean inFlight;
    public int attempts;
}
