// Stand-in for androidx.compose.foundation.text.TextFieldScrollerPosition under its build-specific
// name: the scroll offset along the orientation (a) and its maximum (b), float states the composition
// reads (f() the value, g(v) sets it).
package h0;

public class o1_2 {
    /** A float state (MutableFloatState): f() reads it, g(value) writes it. */
    public static final class FloatState {
        private final b1.t1_2 state;

        public FloatState(float initial) {
            this.state = new b1.t1_2(initial, null);
        }

        public float f() {
            return (Float) state.getValue();
        }

        public void g(float value) {
            state.setValue(value);
        }
    }

    /**
     * Final here; in foundation the orientation is a mutable state that can change later.
     */
    public final v.l1_2 orientation;
    public final FloatState a;
    public final FloatState b = new FloatState(0f);

    public o1_2(v.l1_2 orientation, float initial) {
        this.orientation = orientation;
        this.a = new FloatState(initial);
    }
}
