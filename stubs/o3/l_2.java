// Stand-in for androidx.compose.ui.unit.IntSize (boxed) under its build-specific name: a holds width
// (high 32 bits) and height (low 32 bits).
package o3;

public final class l_2 {
    public final long a;

    public l_2(long packed) {
        this.a = packed;
    }

    /** equals of two packed sizes */
    public static boolean a(long first, long second) {
        return first == second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof l_2 s && s.a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    @Override
    public String toString() {
        // Compose's IntSize prints as "width x height"; this stub prints IntSize(width, height).
        return "IntSize(" + (int) (a >> 32) + ", " + (int) a + ")";
    }
}
