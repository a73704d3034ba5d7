// Stand-in for foundation's UpdatableAnimationState (the bring-into-view scroll animation) under its
// build-specific name: the spec (a), the last frame time (b, MIN_VALUE before the first frame), the
// velocity (c) and the value still to go (e).
package v;

public final class z2_2 {
    /** AnimationVector1D zero. */
    public static final r.k_2 f = new r.k_2(0f);

    public r.q1_2 a;
    public long b = Long.MIN_VALUE;
    public r.k_2 c = f;
    public float e;

    public z2_2(r.q1_2 spec) {
        this.a = spec;
    }
}
