// Stand-in for a context menu item's icon painter under a renamed name (nothing is drawn).
package menurender;

public class DrawablePainter {
    public final Object drawable;

    public DrawablePainter(Object drawable) {
        this.drawable = drawable;
    }

    public void paint(Object api, Object composer, int changed) {
    }
}
