// Stand-in for androidx.compose.foundation.layout.PaddingValuesImpl under its build-specific name (dp).
package z;

public final class x0_2 implements v0 {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    /**
     * Negative values are accepted in this stub; the library's PaddingValuesImpl rejects negative
     * padding with IllegalArgumentException.
     */
    public x0_2(float start, float top, float end, float bottom) {
        this.a = start;
        this.b = top;
        this.c = end;
        this.d = bottom;
    }

    @Override
    public float calculateLeftPadding(o3.m_2 layoutDirection) {
        return layoutDirection == o3.m_2.Rtl ? c : a;
    }

    @Override
    public float calculateTopPadding() {
        return b;
    }

    @Override
    public float calculateRightPadding(o3.m_2 layoutDirection) {
        return layoutDirection == o3.m_2.Rtl ? a : c;
    }

    @Override
    public float calculateBottomPadding() {
        return d;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof x0_2 p && p.a == a && p.b == b && p.c == c && p.d == d;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(a, b, c, d);
    }

    @Override
    public String toString() {
        return "PaddingValues(start=" + a + ".dp, top=" + b + ".dp, end=" + c + ".dp, bottom=" + d + ".dp)";
    }
}
