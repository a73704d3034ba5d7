// Stand-in for a seekable transition's running animation (SeekableTransitionState.SeekingAnimationState)
// under its build-specific name: from (f) and to (g) fractions, the animation (i), whether it runs
// (m.b) and its flags (j, k).
package r;

public class c0_2 {
    /** Holder of the is-running state (b). */
    public static final class Running {
        public final b1.t1_2 b = new b1.t1_2(Boolean.FALSE, null);
    }

    public Float f;
    public Float g;
    public z0_2 i;
    public final Running m = new Running();
    public boolean j;
    public boolean k;
}
