/*
 * Value object for one drawing input sample: position, optional pressure, pointer label, tilt,
 * orientation and a long timestamp. toJson turns it into a JSONObject. equals, hashCode and
 * toString cover all seven fields.
 */
package app.canvas;

import org.json.JSONException;
import org.json.JSONObject;
import r0.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

public final class NativeDrawingSample {
    public final double x;
    public final double y;
    public final Double pressure;
    public final String pointer;
    public final double tilt;
    public final double orientation;
    public final long time;

    public NativeDrawingSample(double x, double y, Double pressure, String pointer, double tilt, double orientation, long time) {
        this.x = x;
        this.y = y;
        this.pressure = pressure;
        this.pointer = pointer;
        this.tilt = tilt;
        this.orientation = orientation;
        this.time = time;
    }

    /**
     * An absent pressure is written as JSONObject.NULL so the key is still present, and time goes
     * out under the short key t. The put calls can throw JSONException, for example on a NaN or
     * infinite double.
     */
    public final JSONObject toJson() throws JSONException {
        return new JSONObject().put("x", this.x).put("y", this.y).put("pressure", this.pressure != null ? this.pressure : JSONObject.NULL).put("pointer", this.pointer).put("tilt", this.tilt).put("orientation", this.orientation).put("t", this.time);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NativeDrawingSample)) {
            return false;
        }
        NativeDrawingSample nativeDrawingSample = (NativeDrawingSample) obj;
        // Double.compare makes NaN equal to NaN and treats 0.0 and -0.0 as different, which
        // matches the Double.hashCode values used in hashCode.
        if (Double.compare(this.x, nativeDrawingSample.x) != 0) {
            return false;
        }
        if (Double.compare(this.y, nativeDrawingSample.y) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pressure, nativeDrawingSample.pressure)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pointer, nativeDrawingSample.pointer)) {
            return false;
        }
        if (Double.compare(this.tilt, nativeDrawingSample.tilt) != 0) {
            return false;
        }
        if (Double.compare(this.orientation, nativeDrawingSample.orientation) != 0) {
            return false;
        }
        return this.time == nativeDrawingSample.time;
    }

    public final int hashCode() {
        // Combines the fields in the same order as equals, with multiplier 31; a null pressure
        // adds 0.
        int positionHash = HashCombiner.mixDouble(this.y, Double.hashCode(this.x) * 31, 31);
        Double d = this.pressure;
        return Long.hashCode(this.time) + HashCombiner.mixDouble(this.orientation, HashCombiner.mixDouble(this.tilt, HashCombiner.mixString((positionHash + (d == null ? 0 : d.hashCode())) * 31, this.pointer, 31), 31), 31);
    }

    public final String toString() {
        return "NativeDrawingSample(x=" + this.x + ", y=" + this.y + ", pressure=" + this.pressure + ", pointer=" + this.pointer + ", tilt=" + this.tilt + ", orientation=" + this.orientation + ", time=" + this.time + ")";
    }
}
