package app.canvas;

/**
 * Exception that carries an extra payload; message must not be null.
 */
public final class PayloadException extends Exception {
    public final Object payload;

    public PayloadException(Object payload, String message) {
        q9.j_2.f(message, "message");
        super(message);
        this.payload = payload;
    }
}
