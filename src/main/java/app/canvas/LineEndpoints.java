/*
 * Immutable pair of 2D endpoints in doubles whose constructor rejects any line that is not finite.
 * equals compares the four coordinates with Double.compare, and hashCode combines the same four in
 * the same order.
 */
package app.canvas;

import java.util.Iterator;
import java.util.List;

public final class LineEndpoints {
    public final double startX;
    public final double startY;
    public final double endX;
    public final double endY;

    public LineEndpoints(final double startX, final double startY, final double endX, final double endY) {
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;
        // Every coordinate, both deltas and the line length must be finite.
        final List values = bb.b_2.C(new Double[]{startX, startY, endX, endY, endX - startX, endY - startY});
        // A NaN or infinite value fails the abs <= MAX_VALUE test and breaks out to the throw.
        // Deltas are checked too: startX = -1e308 and endX = 1.7e308 are each finite, but their
        // difference overflows to infinity.
        finite: {
            if (!values.isEmpty()) {
                final Iterator iterator = values.iterator();
                while (iterator.hasNext()) {
                    if (!(Math.abs(((Number) iterator.next()).doubleValue()) <= Double.MAX_VALUE)) {
                        break finite;
                    }
                }
            }
            // Finite deltas can still overflow the length: dx = dy = 1.5e308 gives a hypot near
            // 2.1e308, which is rejected.
            if (Math.abs(Math.hypot(this.endX - this.startX, this.endY - this.startY)) <= Double.MAX_VALUE) {
                return;
            }
        }
        throw new IllegalArgumentException("Failed requirement.");
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LineEndpoints)) {
            return false;
        }
        final LineEndpoints endpoints = (LineEndpoints) other;
        // Double.compare treats 0.0 and -0.0 as different, so lines that differ only in that sign
        // are unequal.
        if (Double.compare(startX, endpoints.startX) != 0) {
            return false;
        }
        if (Double.compare(startY, endpoints.startY) != 0) {
            return false;
        }
        if (Double.compare(endX, endpoints.endX) != 0) {
            return false;
        }
        return Double.compare(endY, endpoints.endY) == 0;
    }

    @Override
    public final int hashCode() {
        final int result = Double.hashCode(this.startX) * 31;
        final int result1 = (Double.hashCode(startY) + result) * 31;
        final int result2 = (Double.hashCode(endX) + result1) * 31;
        return Double.hashCode(endY) + result2;
    }

    @Override
    public final String toString() {
        return "NativeLineEndpoints(startX=" + startX + ", startY=" + startY + ", endX=" + endX + ", endY=" + endY + ")";
    }
}
