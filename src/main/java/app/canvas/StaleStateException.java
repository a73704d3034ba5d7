/*
 * Unchecked IllegalStateException subtype that only carries a message and adds no state of its
 * own.
 */
package app.canvas;

public final class StaleStateException extends IllegalStateException {
    public StaleStateException(String message) {
        super(message);
    }
}
