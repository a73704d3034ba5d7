/*
 * Session state holding one MemoryLease named suffix. It is compared, hashed and printed by that
 * lease alone.
 */
package app.canvas;

import kotlin.jvm.internal.Intrinsics;

public final class ReadyState implements SessionState {
    public final MemoryLease suffix;

    public ReadyState(MemoryLease suffix) {
        this.suffix = suffix;
    }

    public final MemoryLease getSuffix() {
        return this.suffix;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ReadyState)) {
            return false;
        }
        ReadyState other = (ReadyState) o;
        if (!Intrinsics.areEqual(this.suffix, other.suffix)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // suffix must be non-null here. equals would accept two nulls, but this call would throw
        // on one.
        return this.suffix.hashCode();
    }

    @Override
    public final String toString() {
        return "Ready(suffix=" + this.suffix + ")";
    }
}
