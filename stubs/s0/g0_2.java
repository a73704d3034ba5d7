// Stand-in under its build-specific name for the provider a magnifier reads the animated position
// through (kind 0): it gives the animation's current value.
package s0;

public final class g0_2 implements p9.a_2 {
    public final Object value;
    public final int kind;

    public g0_2(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object a() {
        return value instanceof b1.c3_2 state ? state.getValue() : value;
    }
}
