/*
 * Immutable value whose equality needs both an areEqual match on owner and an identical lineage
 * number.
 */
package app.canvas;

import kotlin.jvm.internal.Intrinsics;

/** An owner key together with the lineage token it was admitted under. */
public final class Admission {
    public final CanvasViewKey owner;
    public final long lineage;

    public Admission(final CanvasViewKey owner, final long lineage) {
        this.owner = owner;
        this.lineage = lineage;
    }

    @Override
    public final boolean equals(final Object a) {
        if (this == a) {
            return true;
        }
        if (!(a instanceof Admission)) {
            return false;
        }
        final Admission admission = (Admission) a;
        return Intrinsics.areEqual(this.owner, admission.owner) && this.lineage == admission.lineage;
    }

    @Override
    public final int hashCode() {
        // Needs a non-null owner; Long.hashCode XORs the high and low 32 bits, so a lineage of 1
        // adds 1 to the owner hash times 31.
        return this.owner.hashCode() * 31 + Long.hashCode(this.lineage);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("Admission(owner=");
        sb.append(this.owner);
        sb.append(", lineage=");
        sb.append(this.lineage);
        sb.append(')');
        return sb.toString();
    }
}
