/*
 * Value holding a start, an end and a non-null reason, with equality comparing all three fields.
 */
package app.canvas;

import app.coroutine.HashUtils;
import app.hashing.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

public final class RejectedRange {
    public final long end;
    public final String reason;
    public final long start;

    /**
     * start and end are stored exactly as given; nothing here requires start to be no greater than
     * end.
     */
    public RejectedRange(long start, long end, String reason) {
        Intrinsics.checkNotNullParameter(reason, "reason");
        this.start = start;
        this.end = end;
        this.reason = reason;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RejectedRange) {
                RejectedRange rejectedRange = (RejectedRange) obj;
                if (this.start == rejectedRange.start && this.end == rejectedRange.end && Intrinsics.areEqual(this.reason, rejectedRange.reason)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The start hash times 31 is mixed with end through HashCombiner.mixLong, and the reason
        // hash is added last. Ranges that are equal always hash the same, because the hash uses
        // only the three fields that equals compares.
        return this.reason.hashCode() + HashCombiner.mixLong(this.end, Long.hashCode(this.start) * 31, 31);
    }

    public final String toString() {
        return HashUtils.startBuilder("RejectedRange(start=", this.start, ", end=").append(this.end).append(", reason=").append(this.reason).append(")").toString();
    }
}
