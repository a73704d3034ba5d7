// Stand-in for androidx.compose.animation.core.SpringSpec under its build-specific name.
package r;

/**
 * Holds the spring's parameters and compares them, but unlike Compose's SpringSpec it cannot
 * vectorize and is no FiniteAnimationSpec (s0_2).
 */
public class l_2<T> implements i<T> {
    public final float a;
    public final float b;
    public final Object c;

    public l_2(float dampingRatio, float stiffness, Object visibilityThreshold) {
        this.a = dampingRatio;
        this.b = stiffness;
        this.c = visibilityThreshold;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof l_2<?> s && s.a == a && s.b == b && java.util.Objects.equals(s.c, c);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(a, b, c);
    }
}
