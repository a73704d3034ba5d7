/*
 * Adds no state of its own: both constructors pass the message, and the code when there is one,
 * straight to ApiStatusException, so a catch of either type takes it.
 */
package app.canvas;

/**
 * A refused update step (check, download or verification); its message is what the update card
 * shows. The same failure as ApiStatusException, which UpdateUtils throws.
 */
public class UpdateException extends ApiStatusException {
    public UpdateException(String message) {
        super(message);
    }

    public UpdateException(String message, int code) {
        super(message, code);
    }
}
