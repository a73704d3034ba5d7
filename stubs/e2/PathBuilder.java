// Stand-in for androidx.compose.ui.graphics.vector.PathBuilder: collects the PathNodes of a vector
// path in nodes. The builders under other names (w5.h_2, ...) extend it.
package e2;

import java.util.ArrayList;

/**
 * Unlike Compose's PathBuilder, this stub has no quadTo, quadToRelative, reflectiveQuadTo or
 * reflectiveQuadToRelative calls, so the o_2, q_2, w_2 and y_2 nodes are never made here.
 */
public class PathBuilder {
    public final ArrayList<PathNode> nodes = new ArrayList<>();

    protected PathBuilder add(PathNode node) {
        nodes.add(node);
        return this;
    }

    public PathBuilder close() {
        return add(j_2.c);
    }

    public PathBuilder moveTo(float x, float y) {
        return add(new n_2(x, y));
    }

    public PathBuilder moveToRelative(float dx, float dy) {
        return add(new v_2(dx, dy));
    }

    public PathBuilder lineTo(float x, float y) {
        return add(new m_2(x, y));
    }

    public PathBuilder lineToRelative(float dx, float dy) {
        return add(new u_2(dx, dy));
    }

    public PathBuilder horizontalLineTo(float x) {
        return add(new l_2(x));
    }

    public PathBuilder horizontalLineToRelative(float dx) {
        return add(new t_2(dx));
    }

    public PathBuilder verticalLineTo(float y) {
        return add(new a0_2(y));
    }

    public PathBuilder verticalLineToRelative(float dy) {
        return add(new z_2(dy));
    }

    public PathBuilder curveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        return add(new k_2(x1, y1, x2, y2, x3, y3));
    }

    public PathBuilder curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        return add(new s_2(dx1, dy1, dx2, dy2, dx3, dy3));
    }

    public PathBuilder reflectiveCurveTo(float x1, float y1, float x2, float y2) {
        return add(new p_2(x1, y1, x2, y2));
    }

    public PathBuilder reflectiveCurveToRelative(float dx1, float dy1, float dx2, float dy2) {
        return add(new x_2(dx1, dy1, dx2, dy2));
    }

    public PathBuilder arcTo(float horizontalEllipseRadius, float verticalEllipseRadius, float theta,
                             boolean isMoreThanHalf, boolean isPositiveArc, float x1, float y1) {
        return add(new i(horizontalEllipseRadius, verticalEllipseRadius, theta, isMoreThanHalf, isPositiveArc, x1, y1));
    }

    public PathBuilder arcToRelative(float a, float b, float theta, boolean isMoreThanHalf, boolean isPositiveArc,
                                     float dx1, float dy1) {
        return add(new r_2(a, b, theta, isMoreThanHalf, isPositiveArc, dx1, dy1));
    }
}
