/*
 * Immutable width, height and per-axis scale of a view, compared by value across all four doubles.
 */
package app.canvas;

public final class ViewLayout {
    public final double width;
    public final double height;
    public final double scaleX;
    public final double scaleY;

    public ViewLayout(double d, double d2, double d3, double d4) {
        this.width = d;
        this.height = d2;
        this.scaleX = d3;
        this.scaleY = d4;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ViewLayout)) {
            return false;
        }
        ViewLayout viewLayout = (ViewLayout) other;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0. So two layouts
        // with NaN scales are equal, while a -0.0 width is not equal to a 0.0 one.
        return Double.compare(this.width, viewLayout.width) == 0 && Double.compare(this.height, viewLayout.height) == 0 && Double.compare(this.scaleX, viewLayout.scaleX) == 0 && Double.compare(this.scaleY, viewLayout.scaleY) == 0;
    }

    @Override
    public final int hashCode() {
        // The hash starts from width's Double.hashCode times 31. It then passes height and scaleX
        // through r0.g_2.a with multiplier 31 and adds scaleY's Double.hashCode last.
        int widthHash = Double.hashCode(this.width) * 31;
        int heightHash = r0.g_2.a(this.height, widthHash, 31);
        int scaleXHash = r0.g_2.a(this.scaleX, heightHash, 31);
        return Double.hashCode(this.scaleY) + scaleXHash;
    }

    @Override
    public final String toString() {
        return "Layout(width=" + this.width + ", height=" + this.height + ", scaleX=" + this.scaleX + ", scaleY=" + this.scaleY + ")";
    }
}
