// Stand-in for androidx.compose.ui.text.font.TypefaceRequest under its build-specific name: the font
// family (a), weight (b), style (c), synthesis (d) and the resource loader's cache key (e).
package g3;

public final class q_2 {
    public final Object a;
    public final k_2 b;
    public final int c;
    public final int d;
    public final Object e;

    public q_2(Object fontFamily, k_2 fontWeight, int fontStyle, int fontSynthesis, Object resourceLoaderCacheKey) {
        this.a = fontFamily;
        this.b = fontWeight;
        this.c = fontStyle;
        this.d = fontSynthesis;
        this.e = resourceLoaderCacheKey;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof q_2 q && java.util.Objects.equals(q.a, a) && java.util.Objects.equals(q.b, b)
                && q.c == c && q.d == d && java.util.Objects.equals(q.e, e);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(a, b, c, d, e);
    }
}
