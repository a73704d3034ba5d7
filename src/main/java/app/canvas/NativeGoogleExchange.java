/*
 * Value pairing a session token with a CanvasUser, with equality and text form over both fields.
 */
package app.canvas;

import kotlin.jvm.internal.Intrinsics;

public final class NativeGoogleExchange {

    public final String sessionToken;
    public final CanvasUser user;

    public NativeGoogleExchange(String str, CanvasUser canvasUser) {
        this.sessionToken = str;
        this.user = canvasUser;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NativeGoogleExchange)) {
            return false;
        }
        NativeGoogleExchange other = (NativeGoogleExchange) obj;
        if (!Intrinsics.areEqual(this.sessionToken, other.sessionToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.user, other.user)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashing calls hashCode on both fields directly, so both must be non-null. The result is
        // the token's hash times 31 plus the user's hash.
        return this.user.hashCode() + (this.sessionToken.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "NativeGoogleExchange(sessionToken=" + this.sessionToken + ", user=" + this.user + ")";
    }

}
