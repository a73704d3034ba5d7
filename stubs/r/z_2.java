// Stand-in for androidx.compose.animation.core.FloatSpringSpec under its build-specific name.
package r;

/**
 * Only keeps the three parameters; unlike Compose's FloatSpringSpec, it computes no values,
 * velocities or durations.
 */
public final class z_2 implements y_2 {
    public final float dampingRatio;
    public final float stiffness;
    public final float visibilityThreshold;

    public z_2(float dampingRatio, float stiffness, float visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }
}
