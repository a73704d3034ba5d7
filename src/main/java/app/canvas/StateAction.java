/*
 * Writes a fixed Boolean into the shared state holder each time invoke runs: kind 14 writes false
 * and every other kind writes true, then it returns a9.q_2.a.
 */
package app.canvas;

/**
 * No-argument actions on one state holder, picked by kind. Kind 16 (the local canvases button of
 * the account tab and the signed-out screen) opens what the state shows: the flag becomes true;
 * kind 14 (the local canvas name dialog's cancel button, PanelContent kind 1) closes it.
 */
public final class StateAction implements app.functions.ActionSupplier {
    public final app.canvas.pen.MutableState state;
    public final int kind;

    public StateAction(app.canvas.pen.MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 14:
                // The local canvas name dialog's cancel button: the dialog closes.
                this.state.setValue(Boolean.FALSE);
                return a9.q_2.a;
            // Kind 16 lands here along with every kind other than 14, so an unlisted kind also
            // sets true; calling twice simply writes the same value again.
            default:
                this.state.setValue(Boolean.TRUE);
                return a9.q_2.a;
        }
    }
}
