// Stand-in for androidx.compose.ui.text.input.FinishComposingTextCommand under its build-specific name.
package h3;

public final class i implements g_2 {
    @Override
    public void a(EditingBuffer buffer) {
        buffer.commitComposition();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof i;
    }

    @Override
    public int hashCode() {
        return i.class.hashCode();
    }

    @Override
    public String toString() {
        return "FinishComposingTextCommand()";
    }
}
