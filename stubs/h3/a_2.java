// Stand-in for androidx.compose.ui.text.input.CommitTextCommand under its build-specific name: replaces
// the composition (or the selection) with the text and places the cursor relative to it.
package h3;

import androidx.compose.ui.text.AnnotatedString;

public class a_2 implements g_2 {
    public final AnnotatedString a;
    public final int b;

    public a_2(String text, int newCursorPosition) {
        this.a = new AnnotatedString(text);
        this.b = newCursorPosition;
    }

    @Override
    public void a(EditingBuffer buffer) {
        int start;
        int end;
        if (buffer.hasComposition()) {
            start = buffer.compositionStart;
            end = buffer.compositionEnd;
        } else {
            start = buffer.selectionStart;
            end = buffer.selectionEnd;
        }
        buffer.replace(start, end, a.g);
        int cursor = b > 0 ? start + a.g.length() + b - 1 : start + b;
        buffer.setCursor(Math.max(0, Math.min(buffer.text.length(), cursor)));
    }

    public String getText() {
        return a.g;
    }

    public int getNewCursorPosition() {
        return b;
    }

    @Override
    public String toString() {
        return "CommitTextCommand(text='" + a.g + "', newCursorPosition=" + b + ")";
    }
}
