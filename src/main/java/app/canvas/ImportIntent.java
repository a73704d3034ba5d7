/*
 * Immutable request for a native PNG import. It holds a slot, the NativeAuthorIntent that owns it,
 * a session and an x, y position, with value equality, hashing and a NativePNGImportIntent(...)
 * text form.
 */
package app.canvas;

import app.util.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

public final class ImportIntent {
    public final long slot;
    public final NativeAuthorIntent owner;
    public final long session;
    public final double x;
    public final double y;

    public ImportIntent(long slot, NativeAuthorIntent owner, long session, double x, double y) {
        this.slot = slot;
        this.owner = owner;
        this.session = session;
        this.x = x;
        this.y = y;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImportIntent)) {
            return false;
        }
        ImportIntent intent = (ImportIntent) other;
        if (this.slot != intent.slot) {
            return false;
        }
        if (!Intrinsics.areEqual(this.owner, intent.owner)) {
            return false;
        }
        if (this.session != intent.session) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        // This keeps equals consistent with Double.hashCode.
        if (Double.compare(this.x, intent.x) != 0) {
            return false;
        }
        return Double.compare(this.y, intent.y) == 0;
    }

    @Override
    public final int hashCode() {
        int slotHash = Long.hashCode(this.slot) * 31;
        // owner.hashCode() is called directly, so owner must be non-null. The fields are folded in
        // declaration order, with each step multiplied by 31.
        int ownerHash = (this.owner.hashCode() + slotHash) * 31;
        int sessionHash = HashCombiner.combineLong(this.session, ownerHash, 31);
        int xHash = HashCombiner.combineDouble(this.x, sessionHash, 31);
        return Double.hashCode(this.y) + xHash;
    }

    @Override
    public final String toString() {
        return "NativePNGImportIntent(slot=" + this.slot + ", owner=" + this.owner + ", session=" + this.session + ", x=" + this.x + ", y=" + this.y + ")";
    }
}
