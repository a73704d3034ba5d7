// Stand-in for androidx.compose.ui.geometry.Offset's operators (packed offsets, x1.b_2) under a renamed name.
package x1;

public final class DelayParam {
    private DelayParam() {
    }

    /** plus */
    public static long add(long first, long second) {
        return b_2.pack(b_2.x(first) + b_2.x(second), b_2.y(first) + b_2.y(second));
    }

    /** minus */
    public static long subtract(long first, long second) {
        return b_2.pack(b_2.x(first) - b_2.x(second), b_2.y(first) - b_2.y(second));
    }

    /** times: both components scaled by factor */
    public static long scale(float factor, long offset) {
        return b_2.pack(b_2.x(offset) * factor, b_2.y(offset) * factor);
    }

    /** getDistance */
    public static float distance(long offset) {
        float x = b_2.x(offset);
        float y = b_2.y(offset);
        return (float) Math.sqrt(x * x + y * y);
    }
}
