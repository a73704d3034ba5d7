/*
 * Immutable point made of x and y coordinates plus the view generation they belong to, compared by
 * value across all three fields.
 */
package app.canvas;

public final class InkPhysical {
    public final double x;
    public final double y;
    public final long viewGeneration;

    public InkPhysical(double d, double d2, long j) {
        this.x = d;
        this.y = d2;
        this.viewGeneration = j;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InkPhysical)) {
            return false;
        }
        InkPhysical inkPhysical = (InkPhysical) other;
        // Double.compare makes NaN equal to NaN and keeps 0.0 apart from -0.0. The same x and y
        // under a different viewGeneration are not equal.
        return Double.compare(this.x, inkPhysical.x) == 0 && Double.compare(this.y, inkPhysical.y) == 0 && this.viewGeneration == inkPhysical.viewGeneration;
    }

    @Override
    public final int hashCode() {
        int xHash = Double.hashCode(this.x) * 31;
        int yHash = r0.g_2.a(this.y, xHash, 31);
        return Long.hashCode(this.viewGeneration) + yHash;
    }

    @Override
    public final String toString() {
        return "NativeInkPhysical(x=" + this.x + ", y=" + this.y + ", viewGeneration=" + this.viewGeneration + ")";
    }
}
