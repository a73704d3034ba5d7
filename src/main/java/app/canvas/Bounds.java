/*
 * Immutable axis-aligned rectangle in doubles with value equality and a readable toString. width
 * and height subtract edges without any check, so left 10 and right 4 give a width of -6.
 */
package app.canvas;

import app.util.HashCombiner;

public final class Bounds {
    public final double left;
    public final double top;
    public final double right;
    public final double bottom;

    public Bounds(double left, double top, double right, double bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public final double height() {
        return bottom - top;
    }

    public final double width() {
        return right - left;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Bounds)) {
            return false;
        }
        Bounds bounds = (Bounds) obj;
        // Double.compare treats NaN as equal to itself and tells 0.0 from -0.0, so equals matches
        // the per-field Double.hashCode values used below.
        if (Double.compare(left, bounds.left) != 0) {
            return false;
        }
        if (Double.compare(top, bounds.top) != 0) {
            return false;
        }
        if (Double.compare(right, bounds.right) != 0) {
            return false;
        }
        return Double.compare(bottom, bounds.bottom) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds left, top and right in that order through HashCombiner with multiplier 31, then
        // adds the hash of bottom last.
        return Double.hashCode(bottom) + HashCombiner.mixDouble(right, HashCombiner.mixDouble(top, Double.hashCode(left) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "Bounds(left=" + left + ", top=" + top + ", right=" + right + ", bottom=" + bottom + ")";
    }
}
