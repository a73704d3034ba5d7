// Stand-in for androidx.compose.animation.core.Animatable (as its animateTo loop sees it) under a
// renamed name: its animation state, and the bounds a value is kept within.
package app.anim;

public class StateBinding {
    public ValueHolder animationState;
    public Comparable lowerBound;
    public Comparable upperBound;

    /** clampToBounds(value) */
    @SuppressWarnings("unchecked")
    public static Object coerce(StateBinding binding, Object value) {
        if (value instanceof Comparable c) {
            if (binding.lowerBound != null && c.compareTo(binding.lowerBound) < 0) {
                return binding.lowerBound;
            }
            if (binding.upperBound != null && c.compareTo(binding.upperBound) > 0) {
                return binding.upperBound;
            }
        }
        return value;
    }
}
