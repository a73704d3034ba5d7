// Stand-in for androidx.compose.ui.text.font.FontStyle (boxed value class): 0 normal, 1 italic.
package androidx.compose.ui.text.font;

public final class FontStyle {
    public static final FontStyle Normal = new FontStyle(0);
    public static final FontStyle Italic = new FontStyle(1);

    public final int a;

    public FontStyle(int value) {
        this.a = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FontStyle && ((FontStyle) other).a == a;
    }

    @Override
    public int hashCode() {
        return a;
    }

    @Override
    public String toString() {
        return a == 1 ? "Italic" : a == 0 ? "Normal" : "Invalid";
    }
}
