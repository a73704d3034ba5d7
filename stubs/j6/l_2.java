// Stand-in for androidx.compose.ui.text.input.EditProcessor under its build-specific name: the value a
// text field's input edits (g), e(commands) applies edit commands to it; reset(value) takes a new one.
package j6;

public class l_2 {
    public h3.u_2 g = new h3.u_2("");

    /** apply(commands): the commands applied in order to the current value, which becomes the new one. */
    public h3.u_2 e(java.util.List commands) {
        h3.EditingBuffer buffer = new h3.EditingBuffer(g);
        for (Object command : commands) {
            ((h3.g_2) command).a(buffer);
        }
        g = buffer.toValue();
        return g;
    }

    /** apply, as e. */
    public h3.u_2 apply(java.util.List commands) {
        return e(commands);
    }

    /** reset(value): the value the field shows now (from composition). */
    public void reset(h3.u_2 value) {
        // The library's reset also takes and updates the input session; here only g changes.
        g = value;
    }

    public h3.u_2 getValue() {
        return g;
    }
}
