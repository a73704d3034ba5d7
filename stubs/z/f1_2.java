// Stand-in for androidx.compose.foundation.layout.SizeKt (size, width, height, fill*, *In modifiers)
// under its build-specific name. Dp values are floats; NaN means unspecified.
package z;

public final class f1_2 {
    private f1_2() {
    }

    /** FillWholeMaxWidth. */
    public static final b0_2 a = new b0_2(0, 1f);
    /** FillWholeMaxHeight. */
    public static final b0_2 b = new b0_2(1, 1f);
    /** FillWholeMaxSize. */
    public static final b0_2 c = new b0_2(2, 1f);

    /** fillMaxHeight(fraction) */
    public static r1.q_2 b(r1.q_2 modifier, float fraction) {
        return modifier.then(fraction == 1f ? b : new b0_2(1, fraction));
    }

    /** fillMaxWidth(fraction) */
    public static r1.q_2 c(r1.q_2 modifier, float fraction) {
        return modifier.then(fraction == 1f ? a : new b0_2(0, fraction));
    }

    /** fillMaxSize() */
    public static r1.q_2 d(r1.q_2 modifier) {
        return modifier.then(c);
    }

    /** height(height) */
    public static r1.q_2 e(r1.q_2 modifier, float height) {
        return modifier.then(new LayoutElement("height", height));
    }

    /** heightIn(min, max) with the defaults mask (1 min, 2 max unspecified). */
    public static r1.q_2 f(r1.q_2 modifier, float min, float max, int defaults) {
        return modifier.then(new LayoutElement("heightIn", (defaults & 1) != 0 ? Float.NaN : min,
                (defaults & 2) != 0 ? Float.NaN : max));
    }

    /** size(size) */
    public static r1.q_2 i(r1.q_2 modifier, float size) {
        return modifier.then(new LayoutElement("size", size, size));
    }

    /** size(width, height) */
    public static r1.q_2 j(r1.q_2 modifier, float width, float height) {
        return modifier.then(new LayoutElement("size", width, height));
    }

    /** width(width) */
    public static r1.q_2 m(r1.q_2 modifier, float width) {
        return modifier.then(new LayoutElement("width", width));
    }

    /** widthIn(max = max) */
    public static r1.q_2 n(r1.q_2 modifier, float max) {
        return modifier.then(new LayoutElement("widthIn", Float.NaN, max));
    }
}
