// Stand-in for androidx.compose.animation.core.TargetBasedAnimation under its build-specific name: from
// the initial value to the target; under the stand-in it is at its target at once.
package r;

public final class z0_2 {
    public final Object spec;
    public final Object converter;
    public final Object initialValue;
    public final Object targetValue;
    public final Object initialVelocity;

    public z0_2(Object spec, Object converter, Object initialValue, Object targetValue, Object initialVelocity) {
        this.spec = spec;
        this.converter = converter;
        this.initialValue = initialValue;
        this.targetValue = targetValue;
        this.initialVelocity = initialVelocity;
    }

    public Object getValueFromNanos(long playTimeNanos) {
        return targetValue;
    }

    public long getDurationNanos() {
        return 0L;
    }
}
