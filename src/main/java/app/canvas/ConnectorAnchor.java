/*
 * Value type for a canvas point with optional incoming and outgoing handle points; equality, hash
 * and text form use the three fields in that order.
 */
package app.canvas;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectorAnchor {
    public final CanvasPoint point;
    public final CanvasPoint incoming;
    public final CanvasPoint outgoing;

    public ConnectorAnchor(CanvasPoint point, CanvasPoint incoming, CanvasPoint outgoing) {
        this.point = point;
        this.incoming = incoming;
        this.outgoing = outgoing;
    }

    // The handles under the names the adornment's drawing (MultiLambda kind 25) reads.
    public final CanvasPoint getInHandle() {
        return this.incoming;
    }

    public final CanvasPoint getOutHandle() {
        return this.outgoing;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ConnectorAnchor)) {
            return false;
        }
        ConnectorAnchor other = (ConnectorAnchor) o;
        // Intrinsics.areEqual treats two nulls as equal, so two anchors without handles are equal
        // when their points are.
        if (!Intrinsics.areEqual(this.point, other.point)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.incoming, other.incoming)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.outgoing, other.outgoing)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // point is hashed with no null check, so it must be non-null, while a null handle adds 0.
        // The result is (point*31 + incoming)*31 + outgoing, using each field's own hash.
        int hash = this.point.hashCode() * 31;
        CanvasPoint canvasPoint = this.incoming;
        int hashIncoming = (hash + (canvasPoint == null ? 0 : canvasPoint.hashCode())) * 31;
        CanvasPoint canvasPoint2 = this.outgoing;
        return hashIncoming + (canvasPoint2 == null ? 0 : canvasPoint2.hashCode());
    }

    @Override
    public final String toString() {
        // The text form is labelled Anchor, not ConnectorAnchor, so logs will not show the class
        // name.
        return "Anchor(point=" + this.point + ", incoming=" + this.incoming + ", outgoing=" + this.outgoing + ")";
    }
}
