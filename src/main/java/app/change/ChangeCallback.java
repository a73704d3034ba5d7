/*
 * Each call names one position and no count, so every inserted or removed item is its own call.
 */
package app.change;

/** Told of items inserted or removed at a position, or that the change was cancelled. */
public interface ChangeCallback {
    void notifyInserted(int position);

    void notifyRemoved(int position);

    void cancel();
}
