// Stand-in for androidx.compose.ui.unit.Density (o3.c_2, which is one) under a renamed name.
package units;

public interface Density {
    /** density */
    float b();

    /** Dp.roundToPx() */
    default int roundToPx(float dp) {
        float px = dp * b();
        // Negative infinity gives Integer.MIN_VALUE here, whereas Compose's roundToPx gives
        // Constraints.Infinity for any infinite value.
        return Float.isInfinite(px) ? (px > 0 ? Integer.MAX_VALUE : Integer.MIN_VALUE) : Math.round(px);
    }
}
