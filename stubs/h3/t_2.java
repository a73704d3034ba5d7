// Stand-in for androidx.compose.ui.text.input.SetComposingRegionCommand under its build-specific name.
package h3;

public final class t_2 implements g_2 {
    public final int a;
    public final int b;

    public t_2(int start, int end) {
        this.a = start;
        this.b = end;
    }

    @Override
    public void a(EditingBuffer buffer) {
        int length = buffer.text.length();
        int start = Math.max(0, Math.min(length, Math.min(a, b)));
        int end = Math.max(0, Math.min(length, Math.max(a, b)));
        if (start == end) {
            buffer.commitComposition();
        } else {
            buffer.compositionStart = start;
            buffer.compositionEnd = end;
        }
    }

    @Override
    public String toString() {
        return "SetComposingRegionCommand(start=" + a + ", end=" + b + ")";
    }
}
