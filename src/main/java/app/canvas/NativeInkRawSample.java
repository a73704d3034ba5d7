/*
 * Immutable value holding one raw ink input sample: a physical position record, a pointer and
 * optional readings such as pressure, tilt and twist. isValidFor accepts a sample only for a
 * matching view generation and finite numbers, and lets absent optional readings pass. Equality
 * and hashing cover all ten fields, with null readings hashing as 0.
 */
package app.canvas;

import kotlin.jvm.internal.Intrinsics;

public final class NativeInkRawSample {

    public final InkPhysical physical;
    public final InkBrush pointer;
    public final Double pressure;
    public final Double timestamp;
    public final Long time;
    public final Double tilt;
    public final Double orientation;
    public final Double tiltX;
    public final Double tiltY;
    public final Double twist;

    public NativeInkRawSample(InkPhysical physical, InkBrush pointer, Double pressure, Double timestamp, Long time, Double tilt, Double orientation, Double tiltX, Double tiltY, Double twist) {
        // Only pointer is null-checked. isValidFor and hashCode read physical directly, so they
        // need it non-null.
        Intrinsics.checkNotNullParameter(pointer, "pointer");
        this.physical = physical;
        this.pointer = pointer;
        this.pressure = pressure;
        this.timestamp = timestamp;
        this.time = time;
        this.tilt = tilt;
        this.orientation = orientation;
        this.tiltX = tiltX;
        this.tiltY = tiltY;
        this.twist = twist;
    }

    // Absent values pass; NaN and infinities fail.
    public static boolean isFiniteOrNull(Double value) {
        // Math.abs of NaN is NaN, and any comparison with NaN is false, so NaN fails; infinity
        // exceeds MAX_VALUE. For example, 0.5 passes and negative infinity fails.
        return value == null || Math.abs(value.doubleValue()) <= Double.MAX_VALUE;
    }

    /**
     * Checks first that physical's view generation equals the argument, then that x and y are
     * finite with no null allowance, then that each of the seven optional Double readings is null
     * or finite. time is a Long and isn't checked. For example, a sample taken under generation 3
     * fails for viewGeneration 4 whatever its values.
     */
    public final boolean isValidFor(long viewGeneration) {
        InkPhysical physical = this.physical;
        return physical.viewGeneration == viewGeneration && Math.abs(physical.x) <= Double.MAX_VALUE && Math.abs(physical.y) <= Double.MAX_VALUE && isFiniteOrNull(this.pressure) && isFiniteOrNull(this.timestamp) && isFiniteOrNull(this.tilt) && isFiniteOrNull(this.orientation) && isFiniteOrNull(this.tiltX) && isFiniteOrNull(this.tiltY) && isFiniteOrNull(this.twist);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NativeInkRawSample)) {
            return false;
        }
        NativeInkRawSample other = (NativeInkRawSample) obj;
        if (!Intrinsics.areEqual(this.physical, other.physical)) {
            return false;
        }
        // pointer is compared by reference with !=, not through equals.
        if (this.pointer != other.pointer) {
            return false;
        }
        // Readings compare through Double.equals, so two NaN readings count as equal while 0.0 and
        // -0.0 differ.
        if (!Intrinsics.areEqual(this.pressure, other.pressure)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timestamp, other.timestamp)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.time, other.time)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tilt, other.tilt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.orientation, other.orientation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tiltX, other.tiltX)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tiltY, other.tiltY)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.twist, other.twist)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash uses multiplier 31 over physical, then pointer, then each optional field in
        // declaration order with null counting as 0. The last field, twist, is added without a
        // trailing multiply.
        int hashCode = (this.pointer.hashCode() + (this.physical.hashCode() * 31)) * 31;
        int i2 = 0;
        Double pressure = this.pressure;
        int hashCode2 = (hashCode + (pressure == null ? 0 : pressure.hashCode())) * 31;
        Double timestamp = this.timestamp;
        int hashCode3 = (hashCode2 + (timestamp == null ? 0 : timestamp.hashCode())) * 31;
        Long time = this.time;
        int hashCode4 = (hashCode3 + (time == null ? 0 : time.hashCode())) * 31;
        Double tilt = this.tilt;
        int hashCode5 = (hashCode4 + (tilt == null ? 0 : tilt.hashCode())) * 31;
        Double orientation = this.orientation;
        int hashCode6 = (hashCode5 + (orientation == null ? 0 : orientation.hashCode())) * 31;
        Double tiltX = this.tiltX;
        int hashCode7 = (hashCode6 + (tiltX == null ? 0 : tiltX.hashCode())) * 31;
        Double tiltY = this.tiltY;
        int hashCode8 = (hashCode7 + (tiltY == null ? 0 : tiltY.hashCode())) * 31;
        Double twist = this.twist;
        if (twist != null) {
            i2 = twist.hashCode();
        }
        return hashCode8 + i2;
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("NativeInkRawSample(physical=");
        sb2.append(this.physical);
        sb2.append(", pointer=");
        sb2.append(this.pointer);
        sb2.append(", pressure=");
        sb2.append(this.pressure);
        sb2.append(", timestamp=");
        sb2.append(this.timestamp);
        sb2.append(", time=");
        sb2.append(this.time);
        sb2.append(", tilt=");
        sb2.append(this.tilt);
        sb2.append(", orientation=");
        sb2.append(this.orientation);
        sb2.append(", tiltX=");
        sb2.append(this.tiltX);
        sb2.append(", tiltY=");
        sb2.append(this.tiltY);
        sb2.append(", twist=");
        sb2.append(this.twist);
        sb2.append(")");
        return sb2.toString();
    }

}
