/*
 * An immutable set of four float coordinates with no behaviour; it defines no equality, so
 * instances compare by identity.
 */
package app.canvas;

/** A straight line's two endpoints (a callout marker), whose end handles MultiLambda kind 23 draws. */
public class ShapeGeometry {
    public final float startX;
    public final float startY;
    public final float endX;
    public final float endY;

    public ShapeGeometry(float startX, float startY, float endX, float endY) {
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;
    }
}
