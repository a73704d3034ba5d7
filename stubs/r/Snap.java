// Part of the animation stand-in: the vectorized spec every animation runs with here, at its target
// at once (no duration, no velocity).
package r;

public final class Snap implements q1_2 {
    public static final Snap INSTANCE = new Snap();

    @Override
    public long d(o_2 initialValue, o_2 targetValue, o_2 initialVelocity) {
        return 0L;
    }

    @Override
    public o_2 g(long playTimeNanos, o_2 initialValue, o_2 targetValue, o_2 initialVelocity) {
        return targetValue;
    }

    @Override
    public o_2 j(long playTimeNanos, o_2 initialValue, o_2 targetValue, o_2 initialVelocity) {
        return initialVelocity;
    }

    @Override
    public o_2 m(o_2 initialValue, o_2 targetValue, o_2 initialVelocity) {
        return initialVelocity;
    }

    @Override
    public boolean a() {
        return false;
    }
}
