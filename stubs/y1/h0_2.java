// Stand-in for androidx.compose.ui.graphics.GraphicsLayerScope (ReusableGraphicsLayerScope) under its
// build-specific name: the layer properties a graphicsLayer block sets.
package y1;

public class h0_2 {
    public float alpha = 1f;
    public float scaleX = 1f;
    public float scaleY = 1f;
    public float translationY;
    /** TransformOrigin packed; Center by default. */
    public long transformOrigin = y_2.h(0.5f, 0.5f);

    /** alpha = value */
    public void c(float value) {
        alpha = value;
    }

    /** scaleX = value */
    public void g(float value) {
        scaleX = value;
    }

    /** scaleY = value */
    public void h(float value) {
        scaleY = value;
    }

    /** transformOrigin = value */
    public void p(long value) {
        transformOrigin = value;
    }

    /** translationY = value */
    public void u(float value) {
        translationY = value;
    }
}
