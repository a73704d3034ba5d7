/*
 * Holds three untyped slots filled by one of two constructors: the account form keeps its creation
 * flags, and the panel form keeps flags of zero. e casts the slots for the kind, and any other
 * kind throws.
 */
package h0;

import app.canvas.ActionRunner;
import app.canvas.DocumentSession;
import app.canvas.CanvasUiState;
import app.canvas.EditorUiState;
import app.canvas.ProjectUtils;

/**
 * Composable bodies: kind 4 is the properties side panel of the editor (closing it clears the
 * open sheet), kind 7 recomposes ProjectUtils.AccountScreen with the arguments it had.
 */
public final class q_2 implements p9.e_2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;
    public final int kind;

    public q_2(CanvasUiState state, p9.a_2 onRefresh, p9.a_2 onLogout, int changed, int kind) {
        this.first = state;
        this.second = onRefresh;
        this.third = onLogout;
        this.changed = changed;
        this.kind = kind;
    }

    public q_2(EditorUiState state, DocumentSession session, b1.i1_2 openSheet, int kind) {
        this.first = state;
        this.second = session;
        this.third = openSheet;
        this.changed = 0;
        this.kind = kind;
    }

    @Override
    public final Object e(Object composerArg, Object changedArg) {
        b1.l0_2 composer = (b1.l0_2) composerArg;
        int flags = (Integer) changedArg;
        switch (this.kind) {
            case 4: {
                // S gets bit 0 and whether the low two bits differ from 2, which is false for
                // flags 2 or 6; when S returns false, V runs in place of the body.
                if (composer.S(flags & 1, (flags & 3) != 2)) {
                    b1.i1_2 openSheet = (b1.i1_2) this.third;
                    Object onClose = composer.P();
                    // The close callback is created once and stored with k0; later calls get it
                    // back from P, so the panel keeps the same instance while the slot holds it.
                    if (onClose == b1.n_2.a) {
                        onClose = new b0.l_2(openSheet, 27);
                        composer.k0(onClose);
                    }
                    ActionRunner.propertiesPanel((EditorUiState) this.first, (DocumentSession) this.second, (p9.a_2) onClose,
                            composer, 384);
                } else {
                    composer.V();
                }
                return a9.q_2.a;
            }
            case 7:
                // Kind 7 ignores the call's flags and passes the stored ones with bit 0 set.
                ProjectUtils.AccountScreen((CanvasUiState) this.first, (p9.a_2) this.second, (p9.a_2) this.third, composer,
                        b1.u_2.B(this.changed | 1));
                return a9.q_2.a;
            default:
                throw new IllegalStateException("no body of kind " + this.kind);
        }
    }
}
