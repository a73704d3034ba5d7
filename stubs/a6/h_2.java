// Stand-in for Compose animation-core's Animations of one spring (VectorizedSpringSpec without a
// visibility threshold: every dimension animates with the same FloatSpringSpec) under its
// build-specific name.
package a6;

public final class h_2 implements r.p_2 {
    public final r.z_2 a;

    public h_2(float dampingRatio, float stiffness) {
        // 0.01 is FloatSpringSpec's default visibility threshold.
        this.a = new r.z_2(dampingRatio, stiffness, 0.01f);
    }

    @Override
    public r.y_2 get(int index) {
        return a;
    }
}
