// Stand-in for androidx.compose.foundation.layout.Arrangement.SpacedAligned (spacedBy) under its
// build-specific name: a horizontal and vertical arrangement with a fixed gap.
package z;

public final class f_2 implements Horizontal, c_2 {
    public final float a;

    public f_2(float space) {
        this.a = space;
    }

    @Override
    public String arrangementName() {
        return "spacedBy(" + a + ")";
    }

    @Override
    public float spacing() {
        return a;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof f_2 s && s.a == a;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(a);
    }

    @Override
    public String toString() {
        return "Arrangement#" + arrangementName();
    }
}
