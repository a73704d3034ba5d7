/*
 * ShareItem wrapping a single IncomingShare, with equality, hash and text form all delegating to
 * it.
 */
package app.canvas;

import kotlin.jvm.internal.Intrinsics;

public final class Share implements ShareItem {

    public final IncomingShare share;

    public Share(IncomingShare incomingShare) {
        this.share = incomingShare;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Share)) {
            return false;
        }
        Share other = (Share) obj;
        if (!Intrinsics.areEqual(this.share, other.share)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // hashCode needs a non-null share because its hashCode is called directly, while equals
        // accepts null through Intrinsics.areEqual.
        return this.share.hashCode();
    }

    @Override
    public final String toString() {
        return "Share(share=" + this.share + ")";
    }

}
