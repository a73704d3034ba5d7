/*
 * Draws one shape in the packed colour f into the draw scope it receives and returns the unit
 * value a9.q_2.a; the draw is the same for every kind held in g.
 */
package b1;

/**
 * One-argument draw callback picked by kind, holding one packed colour.
 */
public final class b_2 implements p9.c_2 {
    public final long f;
    public final int g;

    public b_2(long color, int kind) {
        this.f = color;
        this.g = kind;
    }

    @Override
    public Object f(Object p1) {
        // Kind 1, the only kind made: the text handle behind the drawArrow spacer, a disc of the
        // selection handle colour filling the smaller side, centred.
        a2.d_2 scope = (a2.d_2) p1;
        a2.d_2.B(scope, this.f, 0.0F, 0L, null, 2 | 4 | 16);
        return a9.q_2.a;
    }
}
