// Stand-in for androidx.compose.ui.text.font.TypefaceResult.Immutable under its build-specific name: the
// resolved typeface (f).
package g3;

public final class r_2 {
    public final Object f;

    public r_2(Object typeface) {
        this.f = typeface;
    }

    public Object getValue() {
        return f;
    }
}
