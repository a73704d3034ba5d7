// Stand-in for androidx.compose.ui.unit.DensityImpl (what Density(density, fontScale) makes): the code
// reads its density as the field f (fontScale is g).
package o3;

public final class DensityImpl implements c_2 {
    public final float f;
    public final float g;

    public DensityImpl(float density, float fontScale) {
        this.f = density;
        this.g = fontScale;
    }

    @Override
    public float b() {
        return f;
    }

    @Override
    public float getFontScale() {
        return g;
    }

    @Override
    public boolean equals(Object other) {
        // Compose's DensityImpl is a data class: it equals only another DensityImpl and compares
        // floats as Float.compare does. This one accepts any c_2 and uses ==, so a NaN density
        // never equals itself.
        return other instanceof c_2 d && d.b() == f && d.getFontScale() == g;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(f) * 31 + Float.hashCode(g);
    }
}
