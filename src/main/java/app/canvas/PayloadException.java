package app.canvas;

/**
 * Exception that carries an extra payload; message must not be null.
 */
public final class PayloadException extends Exception {
    public final Object payload;

    public PayloadException(Object payload, String message) {
        super(message);
        q9.j_2.f(message, "message");
        this.payload = payload;
    }
}
