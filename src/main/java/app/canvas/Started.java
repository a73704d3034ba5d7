/*
 * Wraps an InkCodec token with value equality: two instances are equal when their tokens are
 * equal, and the hash and string form come from the token.
 */
package app.canvas;

import kotlin.jvm.internal.Intrinsics;

public final class Started {
    public final InkCodec token;

    public Started(InkCodec token) {
        this.token = token;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Started)) {
            return false;
        }
        Started started = (Started) other;
        return Intrinsics.areEqual(this.token, started.token);
    }

    @Override
    public final int hashCode() {
        // Needs a non-null token here, while equals compares tokens null-safely.
        return this.token.hashCode();
    }

    @Override
    public final String toString() {
        return "Started(token=" + this.token + ')';
    }
}
