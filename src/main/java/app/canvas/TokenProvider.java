/*
 * invoke returns the value captured at construction for kind 1, and for any other kind throws
 * IllegalStateException naming the kind.
 */
package app.canvas;

import kotlin.jvm.functions.Function0;

/**
 * Merged function object; kind picks the body. Kind 1 (NativeDocumentStore2's ApiClient) supplies
 * the captured session token, or null for a local project, on every request. No caller shows
 * another kind; the login role (fetch()) is left to the login code's owner.
 */
public final class TokenProvider implements Function0<Object> {
    public final Object captured;
    public final int kind;

    public TokenProvider(Object captured, int kind) {
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 1:
                // Every call returns the same captured object, and a null captured value comes
                // back as null.
                return this.captured;
            default:
                throw new IllegalStateException("TokenProvider kind " + this.kind);
        }
    }
}
