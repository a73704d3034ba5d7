// Stand-in for androidx.compose.foundation.text.TextLayoutResultProxy under a readable name: the field's
// text layout (value) and the positions in it. h0.s1_2 is the same class under its build-specific name.
package app.tasks;

public class LayoutResultProxy {
    public final androidx.compose.ui.text.TextLayoutResult value;

    public LayoutResultProxy(androidx.compose.ui.text.TextLayoutResult value) {
        this.value = value;
    }

    public androidx.compose.ui.text.TextLayoutResult getValue() {
        return value;
    }

    /** getOffsetForPosition(position, coerceInVisibleBounds): the text offset at a packed Offset. */
    public int getOffsetForPosition(long position, boolean coerceInVisibleBounds) {
        // Ignores coerceInVisibleBounds and the decoration-box translation the library applies
        // first.
        return value.getOffsetForPosition(x1.b_2.x(position), x1.b_2.y(position));
    }
}
