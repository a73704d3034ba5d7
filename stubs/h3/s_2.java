// Stand-in for androidx.compose.ui.text.input.SetComposingTextCommand under its build-specific name.
package h3;

import androidx.compose.ui.text.AnnotatedString;

public final class s_2 implements g_2 {
    public final AnnotatedString a;
    public final int b;

    public s_2(String text, int newCursorPosition) {
        this.a = new AnnotatedString(text);
        this.b = newCursorPosition;
    }

    @Override
    public void a(EditingBuffer buffer) {
        int start = buffer.hasComposition() ? buffer.compositionStart : buffer.selectionStart;
        int end = buffer.hasComposition() ? buffer.compositionEnd : buffer.selectionEnd;
        buffer.replace(start, end, a.g);
        if (a.g.length() > 0) {
            buffer.compositionStart = start;
            buffer.compositionEnd = start + a.g.length();
        }
        int cursor = b > 0 ? start + a.g.length() + b - 1 : start + b;
        buffer.setCursor(Math.max(0, Math.min(buffer.text.length(), cursor)));
    }

    @Override
    public String toString() {
        return "SetComposingTextCommand(text='" + a.g + "', newCursorPosition=" + b + ")";
    }
}
