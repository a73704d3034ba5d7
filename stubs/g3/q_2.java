// Stand-in for androidx.compose.ui.text.font.TypefaceRequest under its build-specific name.
package g3;

public final class q_2 {
    public final Object b;
    public final k_2 c;
    public final int d;
    public final int e;
    public final Object f;

    public q_2(Object fontFamily, k_2 fontWeight, int fontStyle, int fontSynthesis, Object resourceLoaderCacheKey) {
        this.b = fontFamily;
        this.c = fontWeight;
        this.d = fontStyle;
        this.e = fontSynthesis;
        this.f = resourceLoaderCacheKey;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof q_2 q && java.util.Objects.equals(q.b, b) && java.util.Objects.equals(q.c, c)
                && q.d == d && q.e == e && java.util.Objects.equals(q.f, f);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(b, c, d, e, f);
    }
}
