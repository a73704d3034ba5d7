// Stand-in for androidx.compose.foundation.layout.LayoutWeightElement under its build-specific name.
package z;

public final class q0_2 extends LayoutElement {
    public final float weight;
    public final boolean fill;

    public q0_2(float weight, boolean fill) {
        super(fill ? "weight" : "weight(fill=false)", weight);
        // Unlike Compose's RowScope and ColumnScope weight(), an infinite weight is kept here
        // rather than capped at Float.MAX_VALUE.
        if (!(weight > 0f)) {
            throw new IllegalArgumentException("invalid weight " + weight + "; must be greater than zero");
        }
        this.weight = weight;
        this.fill = fill;
    }
}
