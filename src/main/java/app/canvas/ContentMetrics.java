/*
 * Immutable value of content width, height and density as doubles, plus the viewport size as ints.
 * equals, hashCode and toString cover all five fields.
 */
package app.canvas;

import app.coroutine.HashUtils;

public final class ContentMetrics {
    public final double width;
    public final double height;
    public final double density;
    public final int viewportWidth;
    public final int viewportHeight;

    public ContentMetrics(double contentWidth, double contentHeight, double contentDensity, int viewWidth, int viewHeight) {
        width = contentWidth;
        height = contentHeight;
        density = contentDensity;
        viewportWidth = viewWidth;
        viewportHeight = viewHeight;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ContentMetrics)) return false;
        ContentMetrics other = (ContentMetrics) obj;
        // Double.compare treats NaN as equal to NaN and keeps 0.0 and -0.0 apart, unlike ==.
        if (Double.compare(width, other.width) != 0 || Double.compare(height, other.height) != 0 || Double.compare(density, other.density) != 0 || viewportWidth != other.viewportWidth) {
            return false;
        }
        return viewportHeight == other.viewportHeight;
    }

    @Override
    public final int hashCode() {
        // The hash is folded field by field. Width's hash is multiplied by 31, then r0.g_2.a and
        // HashUtils.combine each mix in the next field with 31, and viewportHeight's hash is added
        // last.
        int result = Double.hashCode(width) * 31;
        int withHeight = r0.g_2.a(height, result, 31);
        int withDensity = r0.g_2.a(density, withHeight, 31);
        int withViewportWidth = HashUtils.combine(viewportWidth, withDensity, 31);
        return Integer.hashCode(viewportHeight) + withViewportWidth;
    }

    @Override
    public final String toString() {
        return "Content(width=" + width + ", height=" + height + ", density=" + density + ", viewportWidth=" + viewportWidth + ", viewportHeight=" + viewportHeight + ")";
    }
}
