// Stand-in for androidx.compose.ui.text.input.EditingBuffer: the text being edited with its selection
// and composition, to which edit commands apply.
package h3;

import androidx.compose.ui.text.AnnotatedString;

public final class EditingBuffer {
    public final StringBuilder text;
    public int selectionStart;
    public int selectionEnd;
    public int compositionStart = -1;
    public int compositionEnd = -1;

    public EditingBuffer(u_2 value) {
        this.text = new StringBuilder(value.a.g);
        this.selectionStart = c3.m0_2.min(value.b);
        this.selectionEnd = c3.m0_2.max(value.b);
        if (value.c != null) {
            this.compositionStart = value.c.getMin();
            this.compositionEnd = value.c.getMax();
        }
    }

    public boolean hasComposition() {
        return compositionStart != -1;
    }

    public void commitComposition() {
        compositionStart = -1;
        compositionEnd = -1;
    }

    public void replace(int start, int end, String with) {
        // Out-of-range ends are clamped here, where Compose's EditingBuffer throws
        // IndexOutOfBoundsException.
        int min = Math.max(0, Math.min(start, end));
        int max = Math.min(text.length(), Math.max(start, end));
        text.replace(min, max, with);
        int delta = with.length() - (max - min);
        // The selection is shifted past the edit; Compose's buffer puts the cursor right after the
        // inserted text.
        selectionStart = shift(selectionStart, min, max, delta);
        selectionEnd = shift(selectionEnd, min, max, delta);
        commitComposition();
    }

    private static int shift(int at, int min, int max, int delta) {
        if (at >= max) {
            return at + delta;
        }
        return Math.min(at, min + Math.max(0, max - min + delta));
    }

    public void setSelection(int start, int end) {
        selectionStart = Math.max(0, Math.min(text.length(), start));
        selectionEnd = Math.max(0, Math.min(text.length(), end));
    }

    public void setCursor(int at) {
        setSelection(at, at);
    }

    public u_2 toValue() {
        return new u_2(new AnnotatedString(text.toString()), c3.e0_2.b(selectionStart, selectionEnd),
                hasComposition() ? new c3.m0_2(compositionStart, compositionEnd) : null);
    }
}
