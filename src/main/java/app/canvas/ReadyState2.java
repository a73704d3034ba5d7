/*
 * PlacementResult2 case holding only an expected revision. Two instances are equal exactly when
 * both are ReadyState2 with the same revision. The hash is Long.hashCode of the revision, and
 * toString gives "Ready(expectedRevision=N)".
 */
package app.canvas;

public final class ReadyState2 implements PlacementResult2 {
    public final long expectedRevision;

    public ReadyState2(long _expectedRevision_) {
        expectedRevision = _expectedRevision_;
    }

    @Override
    public final boolean equals(Object other_) {
        if (this != other_) {
            return other_ instanceof ReadyState2 && expectedRevision == ((ReadyState2) other_).expectedRevision;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "Ready(expectedRevision=" + expectedRevision + ")";
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(expectedRevision);
    }
}
