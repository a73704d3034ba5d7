/*
 * Immutable value describing what was presented: a frame id, a gesture token, and two optional
 * numbers that may be null. equals, hashCode and toString all cover the same four fields, so equal
 * objects always hash alike.
 */
package app.canvas;

public final class PresentedInfo {

    public final long frameId;

    public final long gestureToken;

    /**
     * Null when absent; equals treats two nulls as equal, and a null never equals a present value.
     */
    public final Long fullPreviewSequence;

    /**
     * Compared and hashed with the same null rules as fullPreviewSequence.
     */
    public final Long canonicalRevision;

    public PresentedInfo(long frameId, long gestureToken, Long fullPreviewSequence, Long canonicalRevision) {
        this.frameId = frameId;
        this.gestureToken = gestureToken;
        this.fullPreviewSequence = fullPreviewSequence;
        this.canonicalRevision = canonicalRevision;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PresentedInfo)) {
            return false;
        }
        PresentedInfo presentedInfo = (PresentedInfo) obj;
        // The primitive fields are compared first, so unequal frames return false before any Long
        // is unboxed or compared.
        if (this.frameId != presentedInfo.frameId || this.gestureToken != presentedInfo.gestureToken) {
            return false;
        }
        Long sequence = this.fullPreviewSequence;
        Long otherSequence = presentedInfo.fullPreviewSequence;
        if (sequence == null) {
            if (otherSequence != null) {
                return false;
            }
        } else if (!sequence.equals(otherSequence)) {
            return false;
        }
        Long revision = this.canonicalRevision;
        Long otherRevision = presentedInfo.canonicalRevision;
        if (revision == null) {
            if (otherRevision != null) {
                return false;
            }
        } else if (!revision.equals(otherRevision)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        long frame = this.frameId;
        long gesture = this.gestureToken;
        // Each long is folded the same way Long.hashCode does and then combined with a factor of
        // 31. For example, frameId 1, gestureToken 2 and both optionals null give (1*31+2)*31 =
        // 1023, then 1023*31 = 31713, plus 0 returns 31713.
        int result = ((((int) (frame ^ (frame >>> 32))) * 31) + ((int) (gesture ^ (gesture >>> 32)))) * 31;
        Long sequence = this.fullPreviewSequence;
        int sequenceHash = (result + (sequence == null ? 0 : sequence.hashCode())) * 31;
        Long revision = this.canonicalRevision;
        return sequenceHash + (revision != null ? revision.hashCode() : 0);
    }

    public String toString() {
        // The output lists all four fields in declaration order, printing null for absent
        // optionals.
        StringBuilder sb = new StringBuilder("Presented(frameId=");
        sb.append(this.frameId);
        sb.append(", gestureToken=");
        sb.append(this.gestureToken);
        sb.append(", fullPreviewSequence=");
        sb.append(this.fullPreviewSequence);
        sb.append(", canonicalRevision=");
        sb.append(this.canonicalRevision);
        sb.append(")");
        return sb.toString();
    }
}
