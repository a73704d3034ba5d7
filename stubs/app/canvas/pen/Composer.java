// Stand-in for androidx.compose.runtime.Composer under a renamed name: the composer itself. It is
// b1.l0_2 (the composer under its build-specific name) with the readable members of
// app.canvas.pen.ComposeSession; the stand-in's compositions make composers of this class, so one
// composer passes under each of these names.
package app.canvas.pen;

public class Composer extends b1.l0_2 {
    public Composer(standin.compose.ComposeHost host, b1.a_2 applier) {
        super(host, applier);
    }

    @Override
    public Composer startRestartGroup(int key) {
        return (Composer) super.startRestartGroup(key);
    }
}
