// Stand-in for androidx.compose.ui.graphics.vector.PathBuilder (e2.PathBuilder) under a renamed name.
package app.vector;

public class PathNodeBuilder extends e2.PathBuilder {
    /** PathBuilder (made with 4). */
    public PathNodeBuilder(int kind) {
    }

    /** The four-value curve these call sites name arcTo: reflectiveCurveTo. */
    public PathNodeBuilder arcTo(float x1, float y1, float x2, float y2) {
        reflectiveCurveTo(x1, y1, x2, y2);
        return this;
    }
}
