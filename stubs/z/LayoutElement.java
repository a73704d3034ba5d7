// Stand-in for the androidx.compose.foundation.layout modifier elements (padding, size, fill, offset,
// insets...): one element that keeps its name and values. Nothing is measured.
package z;

import java.util.Arrays;

public class LayoutElement implements r1.q_2 {
    public final String name;
    public final float[] values;

    public LayoutElement(String name, float... values) {
        this.name = name;
        this.values = values;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LayoutElement e && e.getClass() == getClass() && e.name.equals(name)
                && Arrays.equals(e.values, values);
    }

    @Override
    public int hashCode() {
        return name.hashCode() * 31 + Arrays.hashCode(values);
    }

    @Override
    public String toString() {
        StringBuilder out = new StringBuilder(name).append('(');
        for (int n = 0; n < values.length; n++) {
            out.append(n == 0 ? "" : ", ").append(values[n]);
        }
        return out.append(')').toString();
    }
}
