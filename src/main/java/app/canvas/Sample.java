/*
 * Position sample with a span, offering a validity check per interaction mode and value equality
 * over its three doubles.
 */
package app.canvas;

import r0.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

public final class Sample {
    public final double x;
    public final double y;
    public final double span;

    public Sample(double x, double y, double span) {
        this.x = x;
        this.y = y;
        this.span = span;
    }

    /**
     * abs(v) <= Double.MAX_VALUE is false for NaN and both infinities, so any non-finite field
     * makes the sample invalid. TOUCH mode also needs a positive span: span 0.0 is invalid for
     * TOUCH but valid in any other mode.
     */
    public final boolean isValid(InteractionMode mode) {
        Intrinsics.checkNotNullParameter(mode, "mode");
        if (Math.abs(this.x) <= Double.MAX_VALUE && Math.abs(this.y) <= Double.MAX_VALUE && Math.abs(this.span) <= Double.MAX_VALUE) {
            return mode != InteractionMode.TOUCH || this.span > 0.0;
        }
        return false;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Sample)) {
            return false;
        }
        Sample sample = (Sample) obj;
        if (Double.compare(this.x, sample.x) != 0) {
            return false;
        }
        if (Double.compare(this.y, sample.y) != 0) {
            return false;
        }
        return Double.compare(this.span, sample.span) == 0;
    }

    public final int hashCode() {
        return Double.hashCode(this.span) + HashCombiner.mixDouble(this.y, Double.hashCode(this.x) * 31, 31);
    }

    public final String toString() {
        return "Sample(x=" + this.x + ", y=" + this.y + ", span=" + this.span + ")";
    }
}
