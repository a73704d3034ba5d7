// Stand-in for androidx.compose.ui.text.input.SetSelectionCommand under its build-specific name.
package h3;

public final class r_2 implements g_2 {
    public final int a;
    public final int b;

    public r_2(int start, int end) {
        this.a = start;
        this.b = end;
    }

    @Override
    public void a(EditingBuffer buffer) {
        // Unclamped and unordered here, whereas Compose clamps and orders both.
        buffer.setSelection(a, b);
    }

    @Override
    public String toString() {
        return "SetSelectionCommand(start=" + a + ", end=" + b + ")";
    }
}
