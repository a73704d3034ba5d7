// Stand-in for androidx.compose.foundation.BorderStroke under its build-specific name: a width in dp
// and a solid color (packed long).
package t;

/**
 * Equality and the string form use the packed color, whereas Compose's BorderStroke holds a Brush.
 */
public final class t_2 {
    public final float a;
    public final long b;

    public t_2(float width, long color) {
        this.a = width;
        this.b = color;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof t_2 s && s.a == a && s.b == b;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(a) * 31 + Long.hashCode(b);
    }

    @Override
    public String toString() {
        return "BorderStroke(width=" + a + ", color=" + b + ")";
    }
}
