// Stand-in for androidx.compose.ui.Alignment (as BiasAlignment) under its build-specific name.
// Biases run from -1 (start/top) to 1 (end/bottom). Sizes and offsets are packed IntSize/IntOffset longs.
package r1;

public class i {
    public final float horizontalBias;
    public final float verticalBias;

    public i(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    /** align(size, space, layoutDirection): the IntOffset of a box of size within space. */
    public long a(long size, long space, o3.m_2 layoutDirection) {
        float centerX = ((int) (space >> 32) - (int) (size >> 32)) / 2f;
        float centerY = ((int) space - (int) size) / 2f;
        float bias = layoutDirection == o3.m_2.Rtl ? -horizontalBias : horizontalBias;
        int x = Math.round(centerX * (1 + bias));
        int y = Math.round(centerY * (1 + verticalBias));
        return ((long) x << 32) | (y & 0xffffffffL);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof i a && a.horizontalBias == horizontalBias && a.verticalBias == verticalBias;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(horizontalBias) * 31 + Float.hashCode(verticalBias);
    }
}
