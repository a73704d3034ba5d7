// Stand-in for a transition's frame driver (the seekable transition's animation) under its
// build-specific name: the start time (g), the transition state (a, whose a says it runs), a play-time
// override (b), the time sink (f) and the frame step (h).
package r;

public class h1_2 {
    /** The transition state: a says whether it is running. */
    public static final class State {
        public final b1.t1_2 a = new b1.t1_2(Boolean.FALSE, null);
    }

    public final b1.r1_2 g = new b1.r1_2(Long.MIN_VALUE);
    public final State a = new State();
    public Object b;
    public final b1.r1_2 f = new b1.r1_2(0L);
    private boolean seeking;

    /** isSeeking */
    public boolean g() {
        return seeking;
    }

    /** onFrame(playTimeNanos, scaleToEnd): at its end at once, so it stops running. */
    public void h(long playTimeNanos, boolean scaleToEnd) {
        f.f(playTimeNanos);
        a.a.setValue(Boolean.FALSE);
    }
}
