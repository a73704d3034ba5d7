// Stand-in for androidx.compose.ui.geometry.Rect under its build-specific name.
package x1;

public final class c_2 {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public c_2(float left, float top, float right, float bottom) {
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }

    /** translate(offset): this rect moved by the packed Offset. */
    public c_2 i(long offset) {
        float dx = b_2.x(offset);
        float dy = b_2.y(offset);
        return new c_2(a + dx, b + dy, c + dx, d + dy);
    }

    /** overlaps(other): the two rects share some area (touching edges don't count). */
    public boolean g(c_2 other) {
        if (c <= other.a || other.c <= a) {
            return false;
        }
        return !(d <= other.b || other.d <= b);
    }

    /** center: the packed Offset at the middle. */
    public long b() {
        return b_2.pack(a + (c - a) / 2f, b + (d - b) / 2f);
    }

    /** contains(offset): left and top inclusive, right and bottom exclusive. */
    public boolean a(long offset) {
        float x = b_2.x(offset);
        float y = b_2.y(offset);
        return x >= a && x < c && y >= b && y < d;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof c_2 r && r.a == a && r.b == b && r.c == c && r.d == d;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(a) * 31 + Float.hashCode(b)) * 31 + Float.hashCode(c)) * 31 + Float.hashCode(d);
    }

    @Override
    public String toString() {
        return "Rect.fromLTRB(" + a + ", " + b + ", " + c + ", " + d + ")";
    }
}
