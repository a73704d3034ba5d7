// Stand-in for androidx.compose.ui.text.input.DeleteSurroundingTextInCodePointsCommand under its
// build-specific name.
package h3;

public final class f_2 implements g_2 {
    public final int a;
    public final int b;

    /**
     * No check here; Compose's command rejects a negative code point count with
     * IllegalArgumentException.
     */
    public f_2(int lengthBeforeCursor, int lengthAfterCursor) {
        this.a = lengthBeforeCursor;
        this.b = lengthAfterCursor;
    }

    @Override
    public void a(EditingBuffer buffer) {
        String text = buffer.text.toString();
        int start = buffer.selectionStart;
        int end = buffer.selectionEnd;
        int before = start;
        for (int i = 0; i < a && before > 0; i++) {
            before = text.offsetByCodePoints(before, -1);
        }
        int after = end;
        for (int i = 0; i < b && after < text.length(); i++) {
            after = text.offsetByCodePoints(after, 1);
        }
        new e_2(start - before, after - end).a(buffer);
    }

    @Override
    public String toString() {
        return "DeleteSurroundingTextInCodePointsCommand(lengthBeforeCursorInCodePoints=" + a
                + ", lengthAfterCursorInCodePoints=" + b + ")";
    }
}
