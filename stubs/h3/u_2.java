// Stand-in for androidx.compose.ui.text.input.TextFieldValue under its build-specific name: the text,
// the selection (packed TextRange) and the composition (boxed TextRange or null).
package h3;

import androidx.compose.ui.text.AnnotatedString;

public final class u_2 {
    /**
     * TextFieldValue.Saver (a j6.e_2 of kind 8: h saves a value as a list of its text and selection ends,
     * g restores one from such a list).
     */
    public static final j6.e_2 d = new j6.e_2(8,
            (kotlin.jvm.functions.Function1<Object, Object>) saved -> {
                java.util.List<?> list = (java.util.List<?>) saved;
                return new u_2((String) list.get(0), c3.e0_2.b((Integer) list.get(1), (Integer) list.get(2)), null);
            },
            (kotlin.jvm.functions.Function1<Object, Object>) value -> {
                u_2 v = (u_2) value;
                // Only plain text and selection ends are saved; Compose's saver also keeps the
                // annotated string's styles.
                return new java.util.ArrayList<Object>(java.util.Arrays.asList(v.a.g, c3.m0_2.start(v.b), c3.m0_2.end(v.b)));
            });

    public final AnnotatedString a;
    public final long b;
    public final c3.m0_2 c;

    public u_2(AnnotatedString text, long selection, c3.m0_2 composition) {
        this.a = text == null ? new AnnotatedString("") : text;
        int length = this.a.g.length();
        this.b = c3.e0_2.c(selection, 0, length);
        this.c = composition == null ? null : new c3.m0_2(c3.e0_2.c(composition.a, 0, length));
    }

    public u_2(String text, long selection, c3.m0_2 composition) {
        this(new AnnotatedString(text), selection, composition);
    }

    /** TextFieldValue(text, selection) with the defaults mask (1 text "", 2 selection TextRange.Zero, 4 no composition). */
    public u_2(int defaults, long selection, String text) {
        this((defaults & 1) != 0 ? "" : text, (defaults & 2) != 0 ? 0L : selection, null);
    }

    public u_2(String text) {
        // The cursor goes to the text's end here; Compose's TextFieldValue(text) defaults the
        // selection to TextRange.Zero.
        this(text, c3.e0_2.b(text == null ? 0 : text.length(), text == null ? 0 : text.length()), null);
    }

    public u_2(String text, c3.m0_2 selection) {
        this(text, selection.a, null);
    }

    /** copy(annotatedString, selection, composition) with the defaults mask (1, 2, 4 keep this value's). */
    public static u_2 a(u_2 value, AnnotatedString text, long selection, int defaults) {
        return new u_2((defaults & 1) != 0 ? value.a : text, (defaults & 2) != 0 ? value.b : selection,
                (defaults & 4) != 0 ? value.c : null);
    }

    /** copy(text): the new text keeps the selection and composition (coerced into it). */
    public static u_2 b(u_2 value, String text) {
        return new u_2(new AnnotatedString(text), value.b, value.c);
    }

    public String getText() {
        return a.g;
    }

    public AnnotatedString getAnnotatedString() {
        return a;
    }

    public c3.m0_2 getSelection() {
        return new c3.m0_2(b);
    }

    public c3.m0_2 getComposition() {
        return c;
    }

    /** The selected part of the text. */
    public AnnotatedString getSelectedText() {
        return a.subSequence(c3.m0_2.min(b), c3.m0_2.max(b));
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof u_2)) {
            return false;
        }
        u_2 o = (u_2) other;
        return b == o.b && java.util.Objects.equals(c, o.c) && a.equals(o.a);
    }

    @Override
    public int hashCode() {
        return (a.hashCode() * 31 + Long.hashCode(b)) * 31 + (c == null ? 0 : c.hashCode());
    }

    @Override
    public String toString() {
        return "TextFieldValue(text='" + a.g + "', selection=" + c3.m0_2.toString(b) + ", composition=" + c + ")";
    }
}
