/*
 * Checked exception that carries an arbitrary payload, which may be null, beside a message that
 * must not be null.
 */
package app.canvas;

import kotlin.jvm.internal.Intrinsics;

public final class PayloadException extends Exception {
    public final Object payload;

    public PayloadException(Object payload, String message) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
        this.payload = payload;
    }
}
