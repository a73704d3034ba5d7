// Stand-in for androidx.compose.foundation.layout.Arrangement.Horizontal under a renamed name.
package rowlayout;

public interface HorizontalArrangement extends z.Horizontal {
    /**
     * arrange(density, totalSize, sizes, layoutDirection, outPositions): each child's start, left to right,
     * spacing() apart; leftover room goes before (End), around (Center) or between (SpaceBetween) them.
     */
    default void arrange(units.Density density, int totalSize, int[] sizes, o3.m_2 layoutDirection, int[] outPositions) {
        int gap = density.roundToPx(spacing());
        int used = 0;
        for (int size : sizes) {
            used += size;
        }
        used += Math.max(0, sizes.length - 1) * gap;
        int free = Math.max(0, totalSize - used);
        String name = arrangementName();
        // layoutDirection is unused, so placement never mirrors, unlike Compose, whose Start and
        // End flip for right-to-left.
        int position = "End".equals(name) ? free : "Center".equals(name) ? free / 2 : 0;
        int extra = "SpaceBetween".equals(name) && sizes.length > 1 ? free / (sizes.length - 1) : 0;
        for (int i = 0; i < sizes.length; i++) {
            outPositions[i] = position;
            position += sizes[i] + gap + extra;
        }
    }
}
