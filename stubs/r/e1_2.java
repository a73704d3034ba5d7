// Stand-in for androidx.compose.animation.core.Transition.TransitionAnimationState under its
// build-specific name: a state whose value is at its target at once.
package r;

public class e1_2 implements b1.c3_2 {
    private final b1.t1_2 value;

    public e1_2(Object initialValue) {
        this.value = new b1.t1_2(initialValue, null);
    }

    @Override
    public Object getValue() {
        return value.getValue();
    }

    public void updateTarget(Object target) {
        value.setValue(target);
    }
}
