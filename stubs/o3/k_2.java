// Stand-in for androidx.compose.ui.unit.IntRect under its build-specific name.
package o3;

public final class k_2 {
    public final int a;
    public final int b;
    public final int c;
    public final int d;

    public k_2(int left, int top, int right, int bottom) {
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }

    /** height */
    public int b() {
        return d - b;
    }

    /** width */
    public int c() {
        return c - a;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof k_2 r && r.a == a && r.b == b && r.c == c && r.d == d;
    }

    @Override
    public int hashCode() {
        return ((a * 31 + b) * 31 + c) * 31 + d;
    }

    @Override
    public String toString() {
        return "IntRect.fromLTRB(" + a + ", " + b + ", " + c + ", " + d + ")";
    }
}
