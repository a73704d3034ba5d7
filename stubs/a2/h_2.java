// Stand-in for androidx.compose.ui.graphics.drawscope.Stroke under its build-specific name.
package a2;

/**
 * Holds stroke settings. Unlike Compose's Stroke, it defines no equals or hashCode, so two strokes
 * with equal settings compare unequal.
 */
public class h_2 {
    public final float width;
    public final float miter;
    public final int cap;
    public final int join;
    public final y1.i pathEffect;

    /** Stroke(width, miter, cap, join, pathEffect, defaults mask): bit 2 miter 4, bit 4 cap Butt (0),
     * bit 8 join Miter (0), bit 16 no path effect. */
    public h_2(float width, float miter, int cap, int join, y1.i pathEffect, int mask) {
        this.width = (mask & 1) != 0 ? 0f : width;
        this.miter = (mask & 2) != 0 ? 4f : miter;
        this.cap = (mask & 4) != 0 ? 0 : cap;
        this.join = (mask & 8) != 0 ? 0 : join;
        this.pathEffect = (mask & 16) != 0 ? null : pathEffect;
    }
}
