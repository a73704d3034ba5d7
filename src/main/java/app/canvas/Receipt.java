/*
 * Immutable value of two revision numbers and an accepted end index, with equality, hashing and
 * text form over all three.
 */
package app.canvas;

public final class Receipt {

    public final long baseRevision;
    public final long revision;
    public final int acceptedEnd;

    /**
     * The constructor takes acceptedEnd first, unlike the field and toString order, so callers
     * pass the int before the two longs.
     */
    public Receipt(int acceptedEnd, long baseRevision, long revision) {
        this.baseRevision = baseRevision;
        this.revision = revision;
        this.acceptedEnd = acceptedEnd;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Receipt)) {
            return false;
        }
        Receipt other = (Receipt) obj;
        if (this.baseRevision != other.baseRevision) {
            return false;
        }
        if (this.revision != other.revision) {
            return false;
        }
        if (this.acceptedEnd != other.acceptedEnd) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from baseRevision's hash times 31, passes it with revision and 31 to
        // r0.g_2.c, and adds acceptedEnd's hash last.
        return Integer.hashCode(this.acceptedEnd) + r0.g_2.c(this.revision, Long.hashCode(this.baseRevision) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = a6.u_2.s("Receipt(baseRevision=", this.baseRevision, ", revision=");
        sb2.append(this.revision);
        sb2.append(", acceptedEnd=");
        sb2.append(this.acceptedEnd);
        sb2.append(")");
        return sb2.toString();
    }

}
