// Stand-in for androidx.compose.material3.TextKt under its build-specific name: LocalTextStyle and Text,
// which emits a "Text" node carrying its string.
package y0;

public final class u6_2 {
    private u6_2() {
    }

    /** LocalTextStyle */
    public static final b1.x_2 a = new b1.x_2(() -> c3.n0_2.d);

    /**
     * Text(text, modifier, color, fontSize, fontWeight, letterSpacing, lineHeight, overflow, softWrap,
     * maxLines, minLines, style) with the defaults mask in Text's parameter positions (1 modifier, 2 color,
     * 4 fontSize, 6 fontWeight, 8 letterSpacing, 11 lineHeight, 12 overflow, 13 softWrap, 14 maxLines,
     * 15 minLines, 17 style).
     */
    public static void b(String text, r1.q_2 modifier, long color, long fontSize, g3.k_2 fontWeight,
            long letterSpacing, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            c3.n0_2 style, b1.l0_2 composer, int changed, int changed1, int defaults) {
        r1.q_2 mod = (defaults & 2) != 0 || modifier == null ? r1.n_2.b : modifier;
        c3.n0_2 base = (defaults & 0x20000) != 0 || style == null ? (c3.n0_2) composer.j(a) : style;
        long textColor = (defaults & 4) != 0 || !standin.widgets.Colors.isSpecified(color)
                ? (base.color != c3.n0_2.UNSPECIFIED_COLOR ? base.color : ContentColor.current(composer))
                : color;
        c3.n0_2 merged = new c3.n0_2(textColor,
                (defaults & 0x10) != 0 || fontSize == 0L ? base.fontSize : fontSize,
                (defaults & 0x40) != 0 || fontWeight == null ? base.fontWeight : fontWeight, base.fontStyle,
                base.fontFamily, (defaults & 0x100) != 0 || letterSpacing == 0L ? base.letterSpacing : letterSpacing,
                base.textAlign, (defaults & 0x800) != 0 || lineHeight == 0L ? base.lineHeight : lineHeight,
                base.textDecoration);
        // overflow, softWrap and minLines are not applied here, unlike material3's Text, which
        // passes them on to text layout.
        int lines = (defaults & 0x4000) != 0 ? Integer.MAX_VALUE : maxLines;
        standin.widgets.Nodes.node(composer, "Text", text == null ? "" : text, mod,
                new Object[] {"style", merged, "maxLines", lines == Integer.MAX_VALUE ? null : lines}, null);
    }

    /** Text(text: AnnotatedString, ...) */
    public static void c(androidx.compose.ui.text.AnnotatedString text, r1.q_2 modifier, long color, long fontSize,
            g3.k_2 fontWeight, long letterSpacing, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, c3.n0_2 style, b1.l0_2 composer, int changed, int changed1, int defaults) {
        b(text == null ? "" : text.g, modifier, color, fontSize, fontWeight, letterSpacing, lineHeight, overflow,
                softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}
