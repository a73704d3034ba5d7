// Stand-in for the class of androidx.compose.runtime.Composer.Companion.Empty under its build-specific
// name: the one marker a slot with nothing remembered yet reads back (b1.n_2.a).
package b1;

public final class g_2 extends app.canvas.pen.EmptyComposerSlot {
    g_2() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
