/*
 * The constructor without changed stores 0. Kind 5 calls DeleteDialog with the three stored
 * values, and every other kind, not just 6, runs the name-field branch; both return a9.q_2.a.
 */
package app.tasks;

import app.canvas.CanvasProject;
import app.canvas.ProjectDialogs;

/**
 * Composable bodies of the project dialogs, picked by kind. Kind 5 calls DeleteDialog again with
 * its arguments (its restart block); kind 6 is the rename dialog's name field: it edits the name
 * state, with the project's display name as its placeholder.
 */
public final class TaskLambda implements p9.e_2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;
    public final int kind;

    public TaskLambda(Object first, Object second, Object third, int kind) {
        this(first, second, third, 0, kind);
    }

    public TaskLambda(Object first, Object second, Object third, int changed, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        b1.l0_2 composer = (b1.l0_2) obj;
        switch (this.kind) {
            case 5:
                // changed | 1 always sets bit 0, so a stored changed of 4 reaches b1.u_2.B as 5.
                ProjectDialogs.DeleteDialog((CanvasProject) this.first, (p9.a_2) this.second, (p9.a_2) this.third, composer, b1.u_2.B(this.changed | 1));
                return a9.q_2.a;
            default: {
                // obj2 must be an Integer here; null or another type fails in the cast.
                int changedFlags = (Integer) obj2;
                // The second argument is false only when the low two bits are 10, for example
                // changedFlags 6; a value of 3 gives true. A false result from S leads to V.
                if (composer.S(changedFlags & 1, (changedFlags & 3) != 2)) {
                    b1.i1_2 nameState = (b1.i1_2) this.second;
                    Object onValueChange = composer.P();
                    // When P returns b1.n_2.a, a new h0.g1_2 over nameState is made and handed to
                    // k0; any other value from P is used as the handler as is.
                    if (onValueChange == b1.n_2.a) {
                        onValueChange = new h0.g1_2(nameState, 5);
                        composer.k0(onValueChange);
                    }
                    // The project's display name is the placeholder of the emptied field.
                    y0.q3_2.a((h3.u_2) nameState.getValue(), onValueChange, z.f1_2.c(r1.n_2.b, 1.0f), true, null, null,
                            l1.l_2.d(-1377215722, new app.canvas.DeleteConfirmContent((CanvasProject) this.third, 0), composer),
                            null, null, null, true, 1, 1, null, null, composer, 0, 0, 0x368);
                } else {
                    composer.V();
                }
                return a9.q_2.a;
            }
        }
    }
}
