// Stand-in for androidx.compose.material3.ButtonColors under its build-specific name.
package y0;

public final class b1_2 {
    public final long a;
    public final long b;
    public final long c;
    public final long d;

    public b1_2(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor) {
        this.a = containerColor;
        this.b = contentColor;
        this.c = disabledContainerColor;
        this.d = disabledContentColor;
    }

    /** copy(...): an unspecified color keeps this one. */
    public b1_2 a(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor) {
        return new b1_2(pick(containerColor, a), pick(contentColor, b), pick(disabledContainerColor, c),
                pick(disabledContentColor, d));
    }

    private static long pick(long given, long kept) {
        return given != standin.widgets.Colors.UNSPECIFIED ? given : kept;
    }

    public long containerColor(boolean enabled) {
        return enabled ? a : c;
    }

    public long contentColor(boolean enabled) {
        return enabled ? b : d;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof b1_2 o && o.a == a && o.b == b && o.c == c && o.d == d;
    }

    @Override
    public int hashCode() {
        // Objects.hash starts from 1, so this hash differs from material3's field-by-field hash,
        // though equal colors still hash alike.
        return java.util.Objects.hash(a, b, c, d);
    }
}
