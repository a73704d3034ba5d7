/*
 * Value type for one pointer sample, compared and hashed on all four fields.
 */
package app.canvas;

import hashing.HashCombiner;
import app.coroutine.HashUtils;

// A pointer position together with its shift and alt modifier state.
public final class PointerSample {
    public final double x;
    public final double y;
    public final boolean shift;
    public final boolean alt;

    public PointerSample(double x, double y, boolean shift, boolean alt) {
        this.x = x;
        this.y = y;
        this.shift = shift;
        this.alt = alt;
    }

    /**
     * NaN fails both comparisons and infinity exceeds MAX_VALUE, so, for example, x = NaN or y =
     * +Infinity returns false.
     */
    public final boolean isFinite() {
        return Math.abs(this.x) <= Double.MAX_VALUE && Math.abs(this.y) <= Double.MAX_VALUE;
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PointerSample)) return false;
        PointerSample other = (PointerSample)o;
        // Double.compare makes NaN equal to NaN and tells 0.0 apart from -0.0, keeping equals
        // consistent with Double.hashCode.
        if (Double.compare(this.x, other.x) != 0) return false;
        if (Double.compare(this.y, other.y) != 0) return false;
        if (this.shift != other.shift) return false;

        return this.alt == other.alt;
    }

    public final int hashCode() {
        // Folds x, y and shift with multiplier 31, then adds the alt hash last without a multiply.
        int result = Double.hashCode(this.x) * 31;
        int withShift = HashUtils.hashBoolean(HashCombiner.hashDouble(this.y, result, 31), 31, this.shift);
        return Boolean.hashCode(this.alt) + withShift;
    }

    public final String toString() {
        return "Sample(x=" + this.x + ", y=" + this.y + ", shift=" + this.shift +
                ", alt=" + this.alt + ")";
    }
}
