/*
 * Immutable pair of float coordinates with value-based equality, a matching hash and a "Point(x=…,
 * y=…)" text form.
 */
package app.canvas;

public final class CanvasPoint {
    public final float x;
    public final float y;

    public CanvasPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CanvasPoint)) {
            return false;
        }
        CanvasPoint canvasPoint = (CanvasPoint) other;
        // Float.compare is used rather than ==, so NaN matches NaN and 0.0f differs from -0.0f,
        // which keeps equals consistent with Float.hashCode.
        if (Float.compare(this.x, canvasPoint.x) != 0 || Float.compare(this.y, canvasPoint.y) != 0) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines as 31 * hash(x) + hash(y), letting int overflow wrap.
        return Float.hashCode(this.y) + (Float.hashCode(this.x) * 31);
    }

    public final String toString() {
        float px = this.x;
        float py = this.y;
        StringBuilder sb = new StringBuilder("Point(x=");
        sb.append(px);
        sb.append(", y=");
        sb.append(py);
        sb.append(")");
        return sb.toString();
    }
}
