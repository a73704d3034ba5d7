// Stand-in for androidx.compose.ui.node.LayoutNodeDrawScope under its build-specific name: the
// ContentDrawScope of a draw modifier node; f is the canvas draw scope it draws with.
package r2;

public class h0_2 implements a2.d_2 {
    public final a2.b_2 f;
    private final Runnable drawContent;

    public h0_2(a2.b_2 canvasDrawScope, Runnable drawContent) {
        this.f = canvasDrawScope;
        this.drawContent = drawContent;
    }

    /** drawContent: draws what comes after this node. */
    public void a() {
        if (drawContent != null) {
            drawContent.run();
        }
    }

    @Override
    public j6.m_2 y() {
        return f.g;
    }

    @Override
    public float b() {
        return f.b();
    }

    @Override
    public float getFontScale() {
        return f.getFontScale();
    }
}
