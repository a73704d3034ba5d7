// Stand-in for androidx.compose.ui.unit.Density under its build-specific name.
package o3;

public interface c_2 extends units.ScaleSpec {
    /** density */
    @Override
    float b();

    float getFontScale();

    /** Dp.roundToPx() */
    default int P(float dp) {
        float px = dp * b();
        // Compose's roundToPx gives Constraints.Infinity for any infinite result, but this stub
        // gives Integer.MIN_VALUE for negative infinity.
        return Float.isInfinite(px) ? (px > 0 ? Integer.MAX_VALUE : Integer.MIN_VALUE) : Math.round(px);
    }

    /** Dp.toPx() */
    default float t(float dp) {
        return dp * b();
    }

    /** Int.toDp(): px to Dp */
    default float t0(int px) {
        return px / b();
    }

    static c_2 of(float density, float fontScale) {
        return new DensityImpl(density, fontScale);
    }
}
