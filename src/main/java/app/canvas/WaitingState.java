/*
 * Placement result carrying one reason string; equality and hashing depend only on that reason.
 */
package app.canvas;

import app.coroutine.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class WaitingState implements PlacementResult2 {
    public final String reason;

    public WaitingState(String reason) {
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WaitingState)) {
            return false;
        }
        WaitingState waitingState = (WaitingState) obj;
        if (!Intrinsics.areEqual(this.reason, waitingState.reason)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null reason still passes equals but makes hashCode throw NullPointerException.
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        // The text is built by HashUtils.concat from a fixed prefix, the reason and a closing
        // parenthesis.
        return HashUtils.concat("Waiting(reason=", this.reason, ")");
    }
}
