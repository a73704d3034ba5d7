/*
 * Holds OfflineScreen's arguments and its changed flags so e can call it again; any kind other
 * than 7 throws IllegalStateException instead of composing.
 */
package b0;

import app.canvas.CanvasUiState;
import app.canvas.ProjectUtils;

/** Restart lambda of ProjectUtils.OfflineScreen (kind 7): recomposes it with the arguments it had. */
public final class j_2 implements p9.e_2 {
    public final int changed;
    public final int kind;
    public final CanvasUiState state;
    public final p9.a_2 onRetry;

    public j_2(int changed, int kind, CanvasUiState state, p9.a_2 onRetry) {
        this.changed = changed;
        this.kind = kind;
        this.state = state;
        this.onRetry = onRetry;
    }

    @Override
    public final Object e(Object composer, Object changedArg) {
        if (this.kind != 7) {
            throw new IllegalStateException("no body of kind " + this.kind);
        }
        // e's second argument is ignored; the stored changed gets bit 0 set, so 6 reaches b1.u_2.B
        // as 7.
        ProjectUtils.OfflineScreen(this.state, this.onRetry, (b1.l0_2) composer, b1.u_2.B(this.changed | 1));
        return a9.q_2.a;
    }
}
