/*
 * Checked exception that carries an integer code alongside its message.
 */
package app.canvas;

public final class PathException extends Exception {

    public final int code;

    public PathException(String message, int code) {
        super(message);
        this.code = code;
    }
}
