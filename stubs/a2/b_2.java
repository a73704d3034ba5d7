// Stand-in for androidx.compose.ui.graphics.drawscope.CanvasDrawScope under its build-specific name:
// g is its draw context.
package a2;

public class b_2 implements d_2 {
    public final j6.m_2 g;
    private final float density;

    public b_2(j6.m_2 drawContext, float density) {
        this.g = drawContext;
        this.density = density;
    }

    @Override
    public j6.m_2 y() {
        return g;
    }

    @Override
    public float b() {
        return density;
    }

    @Override
    public float getFontScale() {
        // Fixed at 1 in this stub; CanvasDrawScope takes fontScale from its density.
        return 1f;
    }

    /** drawPath(path, paint) on the canvas */
    public void e(y1.e_2 path, y1.l_2 paint) {
        g.o().nativeCanvas.drawPath(path.a, paint.a);
    }
}
