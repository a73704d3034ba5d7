/*
 * ResultMarker carrying a rejection reason, equal and hashed by that reason alone, and printed as
 * "Rejected(reason=…)".
 */
package app.canvas;

import app.coroutine.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class RejectedResult implements ResultMarker {
    public final String reason;

    public RejectedResult(String reason) {
        this.reason = reason;
    }

    public final String getReason() {
        return this.reason;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RejectedResult)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reason, ((RejectedResult) other).reason)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Needs a non-null reason or it throws NullPointerException; equal reasons hash equally,
        // matching equals.
        return this.reason.hashCode();
    }

    public final String toString() {
        return HashUtils.concat("Rejected(reason=", this.reason, ")");
    }
}
