/*
 * Immutable record of one native login attempt, holding request and token strings, an
 * authorization URL, two millisecond values and a claim id. equals compares all six fields in
 * declaration order and returns false at the first difference. hashCode and toString also draw on
 * all six fields, so the class behaves as a value keyed on every field.
 */
package app.canvas;

import kotlin.jvm.internal.Intrinsics;

public final class NativeLoginAttempt {
    public final String requestId;
    public final String loginToken;
    public final String authorizationUrl;
    public final long expiresAtMillis;
    public final long pollIntervalMillis;
    public final String claimId;

    public NativeLoginAttempt(String requestId, String loginToken, String authorizationUrl, long expiresAtMillis, long pollIntervalMillis, String claimId) {
        // Only claimId goes through Intrinsics.f. The other fields are stored as given.
        Intrinsics.checkNotNullParameter(claimId, "claimId");
        this.requestId = requestId;
        this.loginToken = loginToken;
        this.authorizationUrl = authorizationUrl;
        this.expiresAtMillis = expiresAtMillis;
        this.pollIntervalMillis = pollIntervalMillis;
        this.claimId = claimId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NativeLoginAttempt)) {
            return false;
        }
        NativeLoginAttempt attempt = (NativeLoginAttempt) obj;
        // Strings are compared with Intrinsics.areEqual, which treats two nulls as equal, so
        // fields left null at construction still compare without throwing.
        if (!Intrinsics.areEqual(this.requestId, attempt.requestId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.loginToken, attempt.loginToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.authorizationUrl, attempt.authorizationUrl)) {
            return false;
        }
        if (this.expiresAtMillis != attempt.expiresAtMillis) {
            return false;
        }
        if (this.pollIntervalMillis != attempt.pollIntervalMillis) {
            return false;
        }
        if (!Intrinsics.areEqual(this.claimId, attempt.claimId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields left to right with multiplier 31 through r0.g_2 helpers. It starts from
        // requestId.hashCode() × 31 and ends by adding claimId.hashCode() unmultiplied.
        int stringsHash = r0.g_2.b(r0.g_2.b(this.requestId.hashCode() * 31, this.loginToken, 31), this.authorizationUrl, 31);
        int expiresHash = r0.g_2.c(this.expiresAtMillis, stringsHash, 31);
        int pollHash = r0.g_2.c(this.pollIntervalMillis, expiresHash, 31);
        return this.claimId.hashCode() + pollHash;
    }

    @Override
    public final String toString() {
        // The text lists every field in declaration order, loginToken included, and ends with
        // claimId and a closing parenthesis.
        return a6.u_2.q(r0.g_2.i("NativeLoginAttempt(requestId=", this.requestId, ", loginToken=", this.loginToken, ", authorizationUrl=")
                .append(this.authorizationUrl).append(", expiresAtMillis=").append(this.expiresAtMillis)
                .append(", pollIntervalMillis=").append(this.pollIntervalMillis)
                .append(", claimId="), this.claimId, ")");
    }
}
