// Stand-in for androidx.compose.ui.semantics.ProgressBarRangeInfo under its build-specific name.
package z2;

public final class h_2 {
    public final float current;
    public final kotlin.ranges.ClosedFloatingPointRange<Float> range;
    public final int steps;

    public h_2(float current, kotlin.ranges.ClosedFloatingPointRange<Float> range) {
        this.current = current;
        this.range = range;
        // Steps is fixed at 0 here, while the public class also takes a step count that defaults
        // to 0.
        this.steps = 0;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof h_2 p && p.current == current && p.range.equals(range) && p.steps == steps;
    }

    @Override
    public int hashCode() {
        return (Float.hashCode(current) * 31 + range.hashCode()) * 31 + steps;
    }

    @Override
    public String toString() {
        return "ProgressBarRangeInfo(current=" + current + ", range=" + range + ", steps=" + steps + ")";
    }
}
