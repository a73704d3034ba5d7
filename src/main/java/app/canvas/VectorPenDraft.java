/*
 * Pen draft identified by a non-null owner and a fixed token, with a mutable sequence that starts
 * at 0 and takes part in equality and hashing.
 */
package app.canvas;

import app.core.HashCombiner;
import j6.c_2;
import kotlin.jvm.internal.Intrinsics;

public final class VectorPenDraft {
    public final j6.c_2 owner;
    public final long token;
    public long sequence;

    public VectorPenDraft(j6.c_2 owner, long token) {
        // A null owner fails here with the parameter name "owner", rather than later in hashCode
        // or toString.
        Intrinsics.checkNotNullParameter(owner, "owner");
        this.owner = owner;
        this.token = token;
        this.sequence = 0L;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VectorPenDraft)) {
            return false;
        }
        VectorPenDraft vectorPenDraft = (VectorPenDraft) other;
        // sequence counts toward equality, so advancing it changes equals and hashCode; an
        // instance kept as a hash key must not have its sequence changed while stored.
        if (!Intrinsics.areEqual(this.owner, vectorPenDraft.owner) || this.token != vectorPenDraft.token || this.sequence != vectorPenDraft.sequence) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Long.hashCode(this.sequence) + HashCombiner.combine(this.token, this.owner.hashCode() * 31, 31);
    }

    public final String toString() {
        long currentSequence = this.sequence;
        return "VectorPenDraft(owner=" + this.owner + ", token=" + this.token + ", sequence=" + currentSequence + ")";
    }
}
