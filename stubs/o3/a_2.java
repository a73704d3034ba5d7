// Stand-in for androidx.compose.ui.unit.Constraints under its build-specific name. A Constraints is a
// packed long (a value class) holding minWidth, maxWidth, minHeight, maxHeight in 16 bits each
// (0xffff = Infinity, i.e. Integer.MAX_VALUE); a_2 is also the boxed form, holding the long in a.
package o3;

public final class a_2 extends units.Constraints {
    public static final int INFINITY = Integer.MAX_VALUE;
    private static final int MAX = 0xfffe;

    public final long a;

    public a_2(long packed) {
        super(packed);
        this.a = packed;
    }

    private static long field(int value) {
        // Compose's Constraints throws for negative sizes or sizes too large to pack, and its
        // field widths vary. Here each field is a fixed 16 bits, and values are clamped silently:
        // pack(0, 100000, 0, INFINITY) stores maxWidth as 65534.
        return value == INFINITY ? 0xffff : Math.max(0, Math.min(MAX, value));
    }

    private static int value(long packed, int shift) {
        int v = (int) ((packed >>> shift) & 0xffff);
        return v == 0xffff ? INFINITY : v;
    }

    /** Constraints(minWidth, maxWidth, minHeight, maxHeight) */
    public static long pack(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return (field(minWidth) << 48) | (field(maxWidth) << 32) | (field(minHeight) << 16) | field(maxHeight);
    }

    public static int minWidth(long constraints) {
        return value(constraints, 48);
    }

    /** maxWidth */
    public static int h(long constraints) {
        return value(constraints, 32);
    }

    public static int minHeight(long constraints) {
        return value(constraints, 16);
    }

    /** maxHeight */
    public static int g(long constraints) {
        return value(constraints, 0);
    }

    /** hasBoundedWidth */
    public static boolean d(long constraints) {
        return h(constraints) != INFINITY;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof a_2 c && c.a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    @Override
    public String toString() {
        // Compose prints an unbounded maximum as "Infinity". Here it prints 2147483647.
        return "Constraints(minWidth = " + minWidth(a) + ", maxWidth = " + h(a) + ", minHeight = " + minHeight(a) + ", maxHeight = " + g(a) + ")";
    }
}
