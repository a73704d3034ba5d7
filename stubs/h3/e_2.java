// Stand-in for androidx.compose.ui.text.input.DeleteSurroundingTextCommand under its build-specific name.
package h3;

public final class e_2 implements g_2 {
    public final int a;
    public final int b;

    /**
     * No check here; Compose's command rejects a negative length with IllegalArgumentException.
     */
    public e_2(int lengthBeforeCursor, int lengthAfterCursor) {
        this.a = lengthBeforeCursor;
        this.b = lengthAfterCursor;
    }

    @Override
    public void a(EditingBuffer buffer) {
        int end = buffer.selectionEnd;
        int afterEnd = Math.min(buffer.text.length(), end + b);
        buffer.text.delete(end, afterEnd);
        int start = buffer.selectionStart;
        int beforeStart = Math.max(0, start - a);
        buffer.text.delete(beforeStart, start);
        buffer.setSelection(beforeStart, beforeStart + (end - start));
        buffer.commitComposition();
    }

    @Override
    public String toString() {
        return "DeleteSurroundingTextCommand(lengthBeforeCursor=" + a + ", lengthAfterCursor=" + b + ")";
    }
}
