/*
 * Immutable snapshot of an observation's progress: prefix and observed counts, finish and cancel
 * flags, an optional final observed index, an optional rejected range, and allocated bytes.
 * isPendingFinish decides whether a finish is clean, and effectivePrefixCount adds that finish to
 * the prefix count. equals, hashCode and toString cover all seven fields.
 */
package app.canvas;

import app.coroutine.HashUtils;
import app.hashing.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

public final class ObservationStatus {
    public final boolean canceled;
    public final Long finalObservedIndex;
    public final boolean finished;
    public final long observedCount;
    public final int prefixCount;
    public final RejectedRange rejected;
    public final long allocatedBytes;

    public ObservationStatus(int prefixCount, long observedCount, boolean finished, boolean canceled, Long finalObservedIndex, RejectedRange rejected, long allocatedBytes) {
        this.prefixCount = prefixCount;
        this.observedCount = observedCount;
        this.finished = finished;
        this.canceled = canceled;
        this.finalObservedIndex = finalObservedIndex;
        this.rejected = rejected;
        this.allocatedBytes = allocatedBytes;
    }

    /**
     * Adds one only for a pending finish. With prefixCount 4, finished true, canceled false and
     * rejected null, the result is 5. The same status with a rejected range gives 4.
     */
    public final int effectivePrefixCount() {
        return this.prefixCount + (isPendingFinish() ? 1 : 0);
    }

    public final RejectedRange getRejected() {
        return this.rejected;
    }

    /**
     * A finish counts only when it was neither canceled nor rejected. An unfinished status never
     * counts, whatever the other flags say.
     */
    public final boolean isPendingFinish() {
        return this.finished && !this.canceled && this.rejected == null;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ObservationStatus) {
                ObservationStatus observationStatus = (ObservationStatus) obj;
                if (this.prefixCount == observationStatus.prefixCount && this.observedCount == observationStatus.observedCount && this.finished == observationStatus.finished && this.canceled == observationStatus.canceled && Intrinsics.areEqual(this.finalObservedIndex, observationStatus.finalObservedIndex) && Intrinsics.areEqual(this.rejected, observationStatus.rejected) && this.allocatedBytes == observationStatus.allocatedBytes) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Fields are folded in constructor order (prefixCount, observedCount, finished, canceled,
        // finalObservedIndex, rejected, allocatedBytes), multiplying by 31 between steps.
        int hash = HashUtils.mixBoolean(HashUtils.mixBoolean(HashCombiner.mixLong(this.observedCount, Integer.hashCode(this.prefixCount) * 31, 31), 31, this.finished), 31, this.canceled);
        Long index = this.finalObservedIndex;
        // A null finalObservedIndex or a null rejected range contributes 0, which matches equals
        // treating two nulls as equal.
        int hashCode = (hash + (index == null ? 0 : index.hashCode())) * 31;
        RejectedRange rejectedRange = this.rejected;
        return Long.hashCode(this.allocatedBytes) + ((hashCode + (rejectedRange != null ? rejectedRange.hashCode() : 0)) * 31);
    }

    public final String toString() {
        return "Status(prefixCount=" + this.prefixCount + ", observedCount=" + this.observedCount + ", finished=" + this.finished + ", canceled=" + this.canceled + ", finalObservedIndex=" + this.finalObservedIndex + ", rejected=" + this.rejected + ", allocatedBytes=" + this.allocatedBytes + ")";
    }
}
