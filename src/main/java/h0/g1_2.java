/*
 * Every listed kind does the same thing: it stores the argument in the state holder as received,
 * null included, and returns the unit value; any other kind throws IllegalStateException.
 */
package h0;

/**
 * Callbacks that store what they receive in one state holder: the search query (1), the search
 * field's text (2), the picked and the typed content (3, 4), the name (5) and the layout
 * coordinates of a positioned node (9).
 */
public final class g1_2 implements p9.c_2 {
    public final b1.i1_2 state;
    public final int kind;

    public g1_2(b1.i1_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object f(Object value) {
        switch (this.kind) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 9:
                // The kind only decides whether the call is allowed; it never changes what is
                // stored.
                state.setValue(value);
                return a9.q_2.a;
            default:
                throw new IllegalStateException("no callback of kind " + this.kind);
        }
    }
}
