// Stand-in for androidx.compose.ui.graphics.TransformOrigin (boxed) under its build-specific name:
// a holds the two pivot fractions packed as floats (x high, y low).
package y1;

public final class m0_2 {
    public final long a;

    public m0_2(long packed) {
        this.a = packed;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof m0_2 origin && origin.a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
