// Stand-in for androidx.compose.ui.Alignment.Vertical (as BiasAlignment.Vertical) under its build-specific name.
package r1;

public class h_2 implements androidx.compose.ui.Alignment.Vertical {
    public final float bias;

    public h_2(float bias) {
        this.bias = bias;
    }

    /** align(size, space): the y offset of a child of height size within space. */
    public int a(int size, int space) {
        float center = (space - size) / 2f;
        return Math.round(center * (1 + bias));
    }

    @Override
    public int align(int size, int space) {
        return a(size, space);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof h_2 a && a.bias == bias;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(bias);
    }
}
