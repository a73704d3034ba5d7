/*
 * Placement result that carries a non-null rejection reason; equality and hashing depend on the
 * reason alone.
 */
package app.canvas;

import kotlin.jvm.internal.Intrinsics;

public final class Rejected2 implements PlacementResult2 {

    public final String reason;

    public Rejected2(String reason) {
        Intrinsics.checkNotNullParameter(reason, "reason");
        this.reason = reason;
    }

    public final String getReason() {
        return this.reason;
    }

    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof Rejected2) && Intrinsics.areEqual(this.reason, ((Rejected2) obj).reason));
    }

    public final int hashCode() {
        return this.reason.hashCode();
    }

    public final String toString() {
        // The printed name is Rejected, without the 2.
        return app.coroutine.HashUtils.concat("Rejected(reason=", this.reason, ")");
    }
}
