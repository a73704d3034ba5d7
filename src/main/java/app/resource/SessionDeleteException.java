/*
 * Unchecked, so SessionStore.getSlot throws it without declaring it; the message goes to
 * RuntimeException unchanged.
 */
package app.resource;

/** Thrown when a session can't be found or safely deleted; sessionId names it. */
public final class SessionDeleteException extends RuntimeException {
    public final int sessionId;

    public SessionDeleteException(String message, int sessionId) {
        super(message);
        this.sessionId = sessionId;
    }
}
