// Stand-in for kotlin.ranges.IntProgression under its build-specific name: f is first, g last, h step.
package v9;

import java.util.Iterator;

public class c_2 implements Iterable<Integer> {
    public final int f;
    public final int g;
    public final int h;

    public c_2(int start, int endInclusive, int step) {
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        if (step == Integer.MIN_VALUE) {
            throw new IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.");
        }
        this.f = start;
        this.g = lastElement(start, endInclusive, step);
        this.h = step;
    }

    // The last value reached from start by step without passing endInclusive.
    private static int lastElement(int start, int end, int step) {
        if (step > 0) {
            return start >= end ? end : end - mod(mod(end, step) - mod(start, step), step);
        }
        return start <= end ? end : end + mod(mod(start, -step) - mod(end, -step), -step);
    }

    private static int mod(int a, int b) {
        int m = a % b;
        return m >= 0 ? m : m + b;
    }

    public boolean isEmpty() {
        return h > 0 ? f > g : f < g;
    }

    @Override
    public d_2 iterator() {
        return new d_2(f, g, h);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof c_2 && (isEmpty() && ((c_2) other).isEmpty()
                || f == ((c_2) other).f && g == ((c_2) other).g && h == ((c_2) other).h);
    }

    @Override
    public int hashCode() {
        return isEmpty() ? -1 : 31 * (31 * f + g) + h;
    }

    @Override
    public String toString() {
        return h > 0 ? f + ".." + g + " step " + h : f + " downTo " + g + " step " + (-h);
    }
}
