// Stand-in for androidx.compose.ui.graphics.vector.PathBuilder under its build-specific name: g is the
// list of PathNodes (e2) the calls add.
package w5;

public class h_2 extends e2.PathBuilder implements h8.f_2 {
    public final Object g;

    /** PathBuilder (made with 4). */
    public h_2(int kind) {
        g = nodes;
    }

    // bg: Play Core's instance provider (a component holder): g is the instance, b() gives it.
    public h_2(Object instance) {
        g = instance;
    }

    @Override
    public Object b() {
        return g;
    }

    /** close */
    public h_2 j() {
        close();
        return this;
    }

    /** moveTo */
    public h_2 v(float x, float y) {
        moveTo(x, y);
        return this;
    }

    /** lineTo */
    public h_2 t(float x, float y) {
        lineTo(x, y);
        return this;
    }

    /** lineToRelative */
    public h_2 u(float dx, float dy) {
        lineToRelative(dx, dy);
        return this;
    }

    /** curveTo */
    public h_2 o(float x1, float y1, float x2, float y2, float x3, float y3) {
        curveTo(x1, y1, x2, y2, x3, y3);
        return this;
    }

    /** curveToRelative */
    public h_2 p(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3);
        return this;
    }

    /** horizontalLineTo */
    public h_2 r(float x) {
        horizontalLineTo(x);
        return this;
    }

    /** horizontalLineToRelative */
    public h_2 s(float dx) {
        horizontalLineToRelative(dx);
        return this;
    }

    /** verticalLineTo */
    public h_2 E(float y) {
        verticalLineTo(y);
        return this;
    }

    /** verticalLineToRelative */
    public h_2 F(float dy) {
        verticalLineToRelative(dy);
        return this;
    }

    /** reflectiveCurveTo */
    public h_2 z(float x1, float y1, float x2, float y2) {
        reflectiveCurveTo(x1, y1, x2, y2);
        return this;
    }

    /** reflectiveCurveToRelative */
    public h_2 A(float dx1, float dy1, float dx2, float dy2) {
        reflectiveCurveToRelative(dx1, dy1, dx2, dy2);
        return this;
    }
}
