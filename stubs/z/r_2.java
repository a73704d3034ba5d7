// Stand-in for androidx.compose.foundation.layout.BoxWithConstraintsScope(Impl) under its
// build-specific name: the density (a) and the constraints (b) the content is laid out in.
package z;

public final class r_2 implements BoxScope {
    public final o3.c_2 a;
    public final long b;

    public r_2(o3.c_2 density, long constraints) {
        this.a = density;
        this.b = constraints;
    }

    public long getConstraints() {
        return b;
    }

    public float getMaxWidth() {
        return o3.a_2.d(b) ? a.t0(o3.a_2.h(b)) : Float.POSITIVE_INFINITY;
    }

    public float getMaxHeight() {
        return o3.a_2.g(b) != o3.a_2.INFINITY ? a.t0(o3.a_2.g(b)) : Float.POSITIVE_INFINITY;
    }
}
