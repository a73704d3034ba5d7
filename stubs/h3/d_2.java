// Stand-in for androidx.compose.ui.text.input.DeleteAllCommand under its build-specific name.
package h3;

public final class d_2 implements g_2 {
    @Override
    public void a(EditingBuffer buffer) {
        buffer.replace(0, buffer.text.length(), "");
    }

    @Override
    public String toString() {
        return "DeleteAllCommand()";
    }
}
