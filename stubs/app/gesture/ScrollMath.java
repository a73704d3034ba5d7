// Stand-in for foundation's scroll rounding helper under a renamed name.
package app.gesture;

public final class ScrollMath {
    private ScrollMath() {
    }

    /** Whether a delta is too small to scroll by (under half a pixel). */
    public static boolean isNegligible(float delta) {
        return Math.abs(delta) < 0.5f;
    }
}
