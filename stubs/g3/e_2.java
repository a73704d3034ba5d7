// Stand-in for androidx.compose.ui.text.font.FontFamilyResolver under its build-specific name: generic
// families resolve to the platform's typefaces, in the requested weight and style.
package g3;

public class e_2 {
    /** resolve(request): the result (as TypefaceResult.Immutable). */
    public r_2 a(q_2 request) {
        return new r_2(typeface(request.a, request.b, request.c));
    }

    /** resolve(fontFamily, fontWeight, fontStyle, fontSynthesis) */
    public Object b(Object fontFamily, k_2 fontWeight, int fontStyle, int fontSynthesis) {
        return a(new q_2(fontFamily, fontWeight, fontStyle, fontSynthesis, null));
    }

    /**
     * This ignores synthesis and loads no font files, unlike Compose's resolver, which does both.
     */
    private static android.graphics.Typeface typeface(Object family, k_2 weight, int style) {
        String name = family instanceof androidx.compose.ui.text.font.FontFamily f ? f.name : null;
        android.graphics.Typeface base = name == null ? android.graphics.Typeface.DEFAULT : android.graphics.Typeface.create(name, 0);
        int w = weight == null ? 400 : weight.a;
        return android.graphics.Typeface.create(base, w, style == 1);
    }
}
