// Stand-in for androidx.compose.ui.graphics.vector.PathBuilder (e2.PathBuilder) under a renamed name.
package app.ui.paths;

public class GestureTracker extends e2.PathBuilder {
    /** PathBuilder (made with 4). */
    public GestureTracker(int kind) {
    }

    // These call sites name the relative commands differently (read off the paths they draw).

    /** curveToRelative */
    @Override
    public GestureTracker curveTo(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        // Unlike PathBuilder.curveTo, which takes absolute points, this override adds a relative
        // curve.
        curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3);
        return this;
    }

    /** verticalLineToRelative */
    public GestureTracker horizontalTo(float dy) {
        verticalLineToRelative(dy);
        return this;
    }

    /** horizontalLineToRelative */
    public GestureTracker verticalTo(float dx) {
        horizontalLineToRelative(dx);
        return this;
    }

    /** lineToRelative */
    public GestureTracker lineBy(float dx, float dy) {
        lineToRelative(dx, dy);
        return this;
    }
}
