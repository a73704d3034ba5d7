// Stand-in for kotlin.ranges.IntRange under its build-specific name (an IntProgression with step 1).
package v9;

/**
 * This inherits c_2's equals and hashCode, so 1..3 hashes to 31 * (31 * 1 + 3) + 1 = 1055 and
 * equals a c_2 of 1, 3, step 1. Kotlin's IntRange hashes it to 31 * 1 + 3 = 34 and equals only
 * another IntRange.
 */
public final class e_2 extends c_2 implements kotlin.ranges.ClosedRange<Integer> {

    public e_2(int start, int endInclusive) {
        super(start, endInclusive, 1);
    }

    @Override
    public Integer getStart() {
        return f;
    }

    @Override
    public Integer getEndInclusive() {
        return g;
    }

    @Override
    public boolean contains(Integer value) {
        return f <= value && value <= g;
    }

    @Override
    public boolean isEmpty() {
        return f > g;
    }

    @Override
    public String toString() {
        return f + ".." + g;
    }
}
