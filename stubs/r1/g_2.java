// Stand-in for androidx.compose.ui.Alignment.Horizontal (as BiasAlignment.Horizontal) under its build-specific name.
package r1;

public class g_2 implements androidx.compose.ui.Alignment.Horizontal {
    public final float bias;

    public g_2(float bias) {
        this.bias = bias;
    }

    /** align(size, space, layoutDirection): the x offset of a child of width size within space. */
    public int a(int size, int space, o3.m_2 layoutDirection) {
        float center = (space - size) / 2f;
        float b = layoutDirection == o3.m_2.Rtl ? -bias : bias;
        return Math.round(center * (1 + b));
    }

    @Override
    public int align(int size, int space, o3.m_2 layoutDirection) {
        return a(size, space, layoutDirection);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof g_2 a && a.bias == bias;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(bias);
    }
}
