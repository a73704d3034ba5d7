// Stand-in for androidx.compose.ui.text.font.FontSynthesis (boxed value class): bit flags, 65535 = All.
package androidx.compose.ui.text.font;

/**
 * toString is Object's here; Compose prints names such as None or All.
 */
public final class FontSynthesis {
    public static final FontSynthesis None = new FontSynthesis(0);
    public static final FontSynthesis All = new FontSynthesis(65535);

    public final int a;

    public FontSynthesis(int value) {
        this.a = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FontSynthesis && ((FontSynthesis) other).a == a;
    }

    @Override
    public int hashCode() {
        return a;
    }
}
