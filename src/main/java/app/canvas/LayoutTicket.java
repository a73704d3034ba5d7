/*
 * Immutable pair of a sequence number and a non-null ViewLayout, compared and hashed on both
 * values.
 */
package app.canvas;

import kotlin.jvm.internal.Intrinsics;

public final class LayoutTicket {
    public final long sequence;
    public final ViewLayout layout;

    public LayoutTicket(long sequence, ViewLayout layout) {
        // Rejects a null layout at construction, so hashCode can call layout.hashCode() without a
        // guard.
        Intrinsics.checkNotNullParameter(layout, "layout");
        this.sequence = sequence;
        this.layout = layout;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LayoutTicket)) {
            return false;
        }
        LayoutTicket ticket = (LayoutTicket) obj;
        if (this.sequence != ticket.sequence) {
            return false;
        }
        if (!Intrinsics.areEqual(this.layout, ticket.layout)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes 31 × hash(sequence) + layout hash; for example, sequence 1 gives 31 plus the
        // layout's hash.
        return this.layout.hashCode() + (Long.hashCode(this.sequence) * 31);
    }

    @Override
    public final String toString() {
        return "Ticket(sequence=" + this.sequence + ", layout=" + this.layout + ")";
    }
}
