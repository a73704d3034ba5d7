// Stand-in for an R8 static-helper class under a renamed name (the same holder as s9.a_2): sp(int)
// (Int.sp as a packed TextUnit) and the cached built ArrowForward icon.
package s9;

public final class ArrayUtil {
    private ArrayUtil() {
    }

    public static e2.ImageVector arrowForward;

    public static long sp(int value) {
        return a_2.A(value);
    }
}
