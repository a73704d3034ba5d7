// Stand-in for androidx.compose.ui.text.input.EditCommand under its build-specific name.
package h3;

public interface g_2 extends androidx.compose.ui.text.input.EditCommand {
    /** applyTo(buffer). */
    void a(EditingBuffer buffer);
}
