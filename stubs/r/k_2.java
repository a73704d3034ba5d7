// Stand-in for androidx.compose.animation.core.AnimationVector1D under its build-specific name.
package r;

public final class k_2 extends o_2 {
    public float a;

    public k_2(float value) {
        this.a = value;
    }

    @Override
    public float a(int index) {
        return index == 0 ? a : 0f;
    }

    @Override
    public int b() {
        return 1;
    }

    public float getValue() {
        return a;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof k_2 v && v.a == a;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(a);
    }

    /**
     * Compose writes "AnimationVector1D: value = " before the number.
     */
    @Override
    public String toString() {
        return "AnimationVector1D: " + a;
    }
}
