/*
 * Immutable proof record holding a contact id, an Admission, epoch, renderer and session numbers,
 * and a Stamp, with value equality over all six fields.
 */
package app.canvas;

import hashing.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

public final class ProofToken {
    public final Admission admission;
    public final long contact;
    public final long epoch;
    public final long renderer;
    public final long session;
    public final Stamp stamp;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProofToken)) {
            return false;
        }
        ProofToken proofToken = (ProofToken) other;
        // Fields are compared in the order contact, admission, epoch, renderer, session, stamp,
        // and the first mismatch returns false.
        if (this.contact == proofToken.contact && Intrinsics.areEqual(this.admission, proofToken.admission)) {
            if (this.epoch == proofToken.epoch) {
                if (this.renderer == proofToken.renderer) {
                    if (this.session == proofToken.session) {
                        return Intrinsics.areEqual(this.stamp, proofToken.stamp);
                    }
                    return false;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Builds the hash from the inside out: contact first, then admission, then epoch, renderer
        // and session through HashCombiner, with the stamp hash added last. For example, contact 5
        // gives 5 * 31 = 155; that is added to the admission hash and multiplied by 31 before
        // epoch is folded in. Admission and stamp must be non-null here.
        return this.stamp.hashCode() + HashCombiner.combine(this.session, HashCombiner.combine(this.renderer, HashCombiner.combine(this.epoch, (this.admission.hashCode() + (Long.hashCode(this.contact) * 31)) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        return "Proof(contact=" + this.contact + ", admission=" + this.admission + ", epoch=" + this.epoch + ", renderer=" + this.renderer + ", session=" + this.session + ", stamp=" + this.stamp + ')';
    }

    public ProofToken(long contact, Admission admission, long epoch, long renderer, long session, Stamp stamp) {
        this.contact = contact;
        this.admission = admission;
        this.epoch = epoch;
        this.renderer = renderer;
        this.session = session;
        this.stamp = stamp;
    }
}
