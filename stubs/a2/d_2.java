// Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope under its build-specific name. The
// static methods are its draw calls with defaults (the last argument is the defaults mask); they draw
// on the draw context's Android canvas.
package a2;

import android.graphics.Paint;

public interface d_2 extends o3.c_2 {
    /** size: packed width (high) and height (low) float bits. */
    default long d() {
        return y().v();
    }

    /** drawContext */
    j6.m_2 y();

    private static android.graphics.Canvas canvas(d_2 scope) {
        return scope.y().o().nativeCanvas;
    }

    private static Paint paint(long color, h_2 style) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(y1.s_2.argb(color));
        if (style != null) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(style.width);
            paint.setStrokeMiter(style.miter);
            paint.setStrokeCap(style.cap == 1 ? Paint.Cap.ROUND : style.cap == 2 ? Paint.Cap.SQUARE : Paint.Cap.BUTT);
            paint.setStrokeJoin(style.join == 1 ? Paint.Join.ROUND : style.join == 2 ? Paint.Join.BEVEL : Paint.Join.MITER);
            if (style.pathEffect != null) {
                paint.setPathEffect(style.pathEffect.nativePathEffect);
            }
        }
        return paint;
    }

    private static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    private static float y(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    /** drawCircle(color, radius, center, alpha, style, ...): radius defaults to half the smaller side, center to the middle. */
    static void B(d_2 scope, long color, float radius, long center, h_2 style, int mask) {
        long size = scope.d();
        if ((mask & 2) != 0) {
            radius = Math.min(Math.abs(x(size)), Math.abs(y(size))) / 2f;
        }
        float cx = (mask & 4) != 0 ? x(size) / 2f : x(center);
        float cy = (mask & 4) != 0 ? y(size) / 2f : y(center);
        // Unlike DrawScope.drawCircle, no alpha, color filter or blend mode reaches the paint in
        // this stub.
        canvas(scope).drawCircle(cx, cy, radius, paint(color, (mask & 16) != 0 ? null : style));
    }

    /** drawRoundRect(color, topLeft, size, cornerRadius, style, ...) */
    static void j(d_2 scope, long color, long topLeft, long size, long cornerRadius, h_2 style, int mask) {
        if ((mask & 2) != 0) {
            topLeft = 0L;
        }
        if ((mask & 4) != 0) {
            size = scope.d();
        }
        if ((mask & 8) != 0) {
            cornerRadius = 0L;
        }
        canvas(scope).drawRoundRect(x(topLeft), y(topLeft), x(topLeft) + x(size), y(topLeft) + y(size),
                x(cornerRadius), y(cornerRadius), paint(color, (mask & 16) != 0 ? null : style));
    }

    /** drawRect(color, topLeft, size, alpha, style, ...) */
    static void W(d_2 scope, long color, long topLeft, long size, float alpha, h_2 style, int mask) {
        if ((mask & 2) != 0) {
            topLeft = 0L;
        }
        if ((mask & 4) != 0) {
            size = scope.d();
        }
        Paint paint = paint(color, (mask & 16) != 0 ? null : style);
        if ((mask & 8) == 0) {
            paint.setAlpha(Math.round(paint.getAlpha() * alpha));
        }
        canvas(scope).drawRect(x(topLeft), y(topLeft), x(topLeft) + x(size), y(topLeft) + y(size), paint);
    }

    /** drawRect(brush, topLeft, size, alpha, style, ...): a solid brush paints its color. */
    static void m(d_2 scope, y1.o_2 brush, long topLeft, long size, float alpha, h_2 style, int mask) {
        // A non-solid brush, such as a gradient, paints the single color y1.s_2.b here, where
        // DrawScope would shade with the brush.
        long color = brush instanceof y1.l0_2 solid ? solid.a : y1.s_2.b;
        W(scope, color, topLeft, size, alpha, style, mask);
    }

    /** drawLine(color, start, end, strokeWidth, cap, ...) */
    static void x(d_2 scope, long color, long start, long end, float strokeWidth, int cap, int mask) {
        // DrawScope.drawLine's path effect, alpha, color filter and blend mode are not applied in
        // this stub.
        h_2 stroke = new h_2((mask & 8) != 0 ? 0f : strokeWidth, 4f, (mask & 16) != 0 ? 0 : cap, 0, null, 0);
        canvas(scope).drawLine(x(start), y(start), x(end), y(end), paint(color, stroke));
    }

    /** drawPath(path, color, style, ...) */
    static void d0(d_2 scope, y1.e_2 path, long color, h_2 style, int mask) {
        // drawPath's alpha, color filter and blend mode are not applied in this stub.
        canvas(scope).drawPath(path.a, paint(color, (mask & 8) != 0 ? null : style));
    }
}
