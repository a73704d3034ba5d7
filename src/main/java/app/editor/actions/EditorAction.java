/*
 * a() writes Boolean.FALSE into the held state for kinds 18 and 25 and returns a9.q_2.a; other
 * kinds throw.
 */
package app.editor.actions;

/**
 * Click handlers of the native editor's dialog buttons that each write one flag holder, picked by
 * kind: 18 (the leave dialog's "keep editing") and 25 (the file menu's confirmation "cancel") close
 * their dialog. Kind 14 (EditorStateLambda kind 0) has no creator in the code and is left out.
 */
public final class EditorAction implements p9.a_2 {
    public final b1.i1_2 state;
    public final int kind;

    public EditorAction(b1.i1_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 18:
            case 25:
                // The same value is written on every call, so a repeated tap on a dialog that is
                // already closed changes nothing.
                this.state.setValue(Boolean.FALSE);
                return a9.q_2.a;
            default:
                throw new IllegalStateException("no body of kind " + this.kind);
        }
    }
}
