// Stand-in for androidx.compose.runtime.Composer under a renamed name; its readable members are those of
// app.canvas.pen.ComposeSession (the same type under another name), and the composer is b1.l0_2.
package app.canvas.pen;

public abstract class Composer extends ComposeSession {
    @Override
    public Composer startRestartGroup(int key) {
        return (Composer) super.startRestartGroup(key);
    }
}
