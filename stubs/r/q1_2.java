// Stand-in for androidx.compose.animation.core.VectorizedAnimationSpec under its build-specific name.
package r;

public interface q1_2 {
    /** getDurationNanos(initialValue, targetValue, initialVelocity) */
    long d(o_2 initialValue, o_2 targetValue, o_2 initialVelocity);

    /** getValueFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity) */
    o_2 g(long playTimeNanos, o_2 initialValue, o_2 targetValue, o_2 initialVelocity);

    /** getVelocityFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity) */
    o_2 j(long playTimeNanos, o_2 initialValue, o_2 targetValue, o_2 initialVelocity);

    /** getEndVelocity(initialValue, targetValue, initialVelocity) */
    o_2 m(o_2 initialValue, o_2 targetValue, o_2 initialVelocity);

    /** isInfinite */
    boolean a();
}
