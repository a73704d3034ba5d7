// Stand-in for androidx.compose.material3.Typography under its build-specific name: the fifteen styles
// as fields a..o (displayLarge .. labelSmall).
package y0;

import static standin.widgets.Units.sp;

public class d7_2 {
    public final c3.n0_2 a, b, c, d, e, f, g, h, i, j, k, l, m, n, o;

    public d7_2(c3.n0_2 displayLarge, c3.n0_2 displayMedium, c3.n0_2 displaySmall, c3.n0_2 headlineLarge,
            c3.n0_2 headlineMedium, c3.n0_2 headlineSmall, c3.n0_2 titleLarge, c3.n0_2 titleMedium,
            c3.n0_2 titleSmall, c3.n0_2 bodyLarge, c3.n0_2 bodyMedium, c3.n0_2 bodySmall, c3.n0_2 labelLarge,
            c3.n0_2 labelMedium, c3.n0_2 labelSmall) {
        a = displayLarge;
        b = displayMedium;
        c = displaySmall;
        d = headlineLarge;
        e = headlineMedium;
        f = headlineSmall;
        g = titleLarge;
        h = titleMedium;
        i = titleSmall;
        j = bodyLarge;
        k = bodyMedium;
        l = bodySmall;
        m = labelLarge;
        n = labelMedium;
        o = labelSmall;
    }

    /** The baseline type scale. */
    public d7_2() {
        this(base(57, 64, 400), base(45, 52, 400), base(36, 44, 400), base(32, 40, 400), base(28, 36, 400),
                base(24, 32, 400), base(22, 28, 400), base(16, 24, 500), base(14, 20, 500), base(16, 24, 400),
                base(14, 20, 400), base(12, 16, 400), base(14, 20, 500), base(12, 16, 500), base(11, 16, 500));
    }

    /**
     * Typography(titleLarge, titleMedium, bodyLarge, bodyMedium, labelMedium) with the defaults mask in
     * Typography's parameter positions (6, 7, 9, 10, 13): a set bit keeps the baseline style.
     */
    public d7_2(c3.n0_2 titleLarge, c3.n0_2 titleMedium, c3.n0_2 bodyLarge, c3.n0_2 bodyMedium, c3.n0_2 labelMedium,
            int defaults) {
        this(pick(defaults, 6, titleLarge), pick(defaults, 7, titleMedium), pick(defaults, 9, bodyLarge),
                pick(defaults, 10, bodyMedium), pick(defaults, 13, labelMedium));
    }

    private d7_2(c3.n0_2[] tl, c3.n0_2[] tm, c3.n0_2[] bl, c3.n0_2[] bm, c3.n0_2[] lm) {
        this(BASE.a, BASE.b, BASE.c, BASE.d, BASE.e, BASE.f, or(tl, BASE.g), or(tm, BASE.h), BASE.i, or(bl, BASE.j),
                or(bm, BASE.k), BASE.l, BASE.m, or(lm, BASE.n), BASE.o);
    }

    private static final d7_2 BASE = new d7_2();

    private static c3.n0_2[] pick(int defaults, int bit, c3.n0_2 style) {
        return (defaults & (1 << bit)) != 0 ? null : new c3.n0_2[] {style};
    }

    private static c3.n0_2 or(c3.n0_2[] given, c3.n0_2 fallback) {
        return given == null ? fallback : given[0];
    }

    /**
     * A baseline style here sets only size, line height and weight; material3's baseline styles
     * also set their own letter spacing and font family.
     */
    private static c3.n0_2 base(float size, float lineHeight, int weight) {
        return new c3.n0_2(c3.n0_2.UNSPECIFIED_COLOR, sp(size), new g3.k_2(weight), null, null, c3.n0_2.UNSPECIFIED_UNIT,
                0, sp(lineHeight), null);
    }

    /** The styles in order. */
    public c3.n0_2[] styles() {
        return new c3.n0_2[] {a, b, c, d, e, f, g, h, i, j, k, l, m, n, o};
    }
}
