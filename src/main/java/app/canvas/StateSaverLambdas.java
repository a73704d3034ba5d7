/*
 * The save half of a rememberSaveable saver: e receives the saver scope and the state, reads the
 * state's current value and returns that value's text as a String, which UiLambdas kind 18 casts
 * back.
 */
package app.canvas;

/**
 * Save halves of rememberSaveable savers, picked by kind. Kind 25 (the text sheet's text field)
 * keeps the field's text; UiLambdas kind 18 makes the field state again from it.
 */
public final class StateSaverLambdas implements p9.e_2 {
    public final int kind;

    public StateSaverLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object e(Object scope, Object value) {
        b1.i1_2 state = (b1.i1_2) value;
        return ((h3.u_2) state.getValue()).a.g;
    }
}
