// Stand-in for androidx.compose.animation.core.Transition under its build-specific name: its target state (c).
package r;

public class j0_2 {
    public final b1.t1_2 c;

    public j0_2(Object initialState) {
        this.c = new b1.t1_2(initialState, null);
    }

    public Object getTargetState() {
        return c.getValue();
    }
}
