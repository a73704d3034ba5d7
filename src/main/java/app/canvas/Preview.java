/*
 * Value pairing a start and an end CanvasPoint with a controls value, an a9.i over two
 * CanvasPoints that may be null; equality compares all three fields and hashCode counts null
 * controls as 0.
 */
package app.canvas;

import kotlin.jvm.internal.Intrinsics;


public final class Preview {

    public final CanvasPoint from;

    public final CanvasPoint to;

    public final a9.i<CanvasPoint, CanvasPoint> controls;

    public Preview(CanvasPoint from, CanvasPoint to, a9.i controls) {
        this.from = from;
        this.to = to;
        this.controls = controls;
    }

    // The line's start and end under the names its drawing (MultiLambda kind 25) reads.
    public final CanvasPoint getStart() {
        return this.from;
    }

    public final CanvasPoint getEnd() {
        return this.to;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Preview)) {
            return false;
        }
        Preview preview = (Preview) other;
        if (!Intrinsics.areEqual(this.from, preview.from)) {
            return false;
        }
        return Intrinsics.areEqual(this.to, preview.to) && Intrinsics.areEqual(this.controls, preview.controls);
    }

    @Override
    public final int hashCode() {
        // from and to are dereferenced directly, so only controls may be null here; for example,
        // from hashing to 1, to hashing to 2 and null controls give (2 + 1·31)·31 + 0 = 1023.
        int hash = (this.to.hashCode() + (this.from.hashCode() * 31)) * 31;
        a9.i controls = this.controls;
        return hash + (controls == null ? 0 : controls.hashCode());
    }

    @Override
    public final String toString() {
        return "Preview(from=" + this.from + ", to=" + this.to + ", controls=" + this.controls + ")";
    }
}
