// Stand-in for androidx.compose.ui.text.TextRange (boxed) under its build-specific name.
// A range travels packed in a long: start in the upper 32 bits, end in the lower 32.
package c3;

public final class m0_2 {
    public static final int c = 0;

    public final long a;

    public m0_2(long packed) {
        this.a = packed;
    }

    public m0_2(int start, int end) {
        this(e0_2.b(start, end));
    }

    public m0_2(int index) {
        this(index, index);
    }

    /** TextRange equality of two packed ranges. */
    public static boolean b(long first, long second) {
        return first == second;
    }

    public static int start(long packed) {
        return (int) (packed >> 32);
    }

    public static int end(long packed) {
        return (int) (packed & 0xFFFFFFFFL);
    }

    public static int min(long packed) {
        return Math.min(start(packed), end(packed));
    }

    public static int max(long packed) {
        return Math.max(start(packed), end(packed));
    }

    public static boolean collapsed(long packed) {
        return start(packed) == end(packed);
    }

    public int getStart() {
        return start(a);
    }

    public int getEnd() {
        return end(a);
    }

    public int getMin() {
        return min(a);
    }

    public int getMax() {
        return max(a);
    }

    public boolean getCollapsed() {
        return collapsed(a);
    }

    public boolean getReversed() {
        return start(a) > end(a);
    }

    public int getLength() {
        return getMax() - getMin();
    }

    public static String toString(long packed) {
        return "TextRange(" + start(packed) + ", " + end(packed) + ")";
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof m0_2 && ((m0_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    @Override
    public String toString() {
        return toString(a);
    }
}
