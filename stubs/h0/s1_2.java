// Stand-in for androidx.compose.foundation.text.TextLayoutResultProxy under its build-specific name.
// Nothing is laid out under the stand-in: a position maps to the end of the text.
package h0;

public class s1_2 {
    public final String text;

    public s1_2(String text) {
        this.text = text == null ? "" : text;
    }

    /** getOffsetForPosition(position, coerceInVisibleBounds) */
    public int getOffsetForPosition(long position, boolean coerceInVisibleBounds) {
        return text.length();
    }
}
