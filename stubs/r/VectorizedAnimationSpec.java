// Stand-in for androidx.compose.animation.core.VectorizedAnimationSpec over AnimationVector1D: an
// animation that under the stand-in is at its target at once.
package r;

public interface VectorizedAnimationSpec {
    /** getDurationNanos(initial, target, initialVelocity) */
    default long d(k_2 initial, k_2 target, k_2 initialVelocity) {
        return 0L;
    }

    /** getValueFromNanos(playTime, initial, target, initialVelocity) */
    default Object g(long playTimeNanos, k_2 initial, k_2 target, k_2 initialVelocity) {
        return new k_2(target.a);
    }

    /** getVelocityFromNanos(playTime, initial, target, initialVelocity) */
    default Object j(long playTimeNanos, k_2 initial, k_2 target, k_2 initialVelocity) {
        return new k_2(0f);
    }
}
