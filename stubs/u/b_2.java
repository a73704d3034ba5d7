// Stand-in for the context menu popup's position helper under its build-specific name: the start of a
// box of size within the container, at anchor, kept inside (flipped before the anchor when it does not fit).
package u;

public final class b_2 {
    private b_2() {
    }

    public static int a(int anchor, int size, int containerSize, boolean forward) {
        int start = forward ? anchor : anchor - size;
        if (start + size > containerSize) {
            start = anchor - size;
        }
        if (start < 0) {
            start = 0;
        }
        return start;
    }
}
