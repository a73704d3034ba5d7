// Stand-in for androidx.compose.foundation.shape.RoundedCornerShape under its build-specific name.
// Corner sizes in dp; a percent of 50 on every corner is a circle.
package g0;

public final class d_2 {
    public final float topStart;
    public final float topEnd;
    public final float bottomEnd;
    public final float bottomStart;
    /** Corners in percent of the shorter side instead of dp. */
    public final boolean percent;

    /**
     * One flag sets the unit of all four corners here, while Compose gives each corner its own
     * CornerSize in dp, px or percent.
     */
    public d_2(float topStart, float topEnd, float bottomEnd, float bottomStart, boolean percent) {
        this.topStart = topStart;
        this.topEnd = topEnd;
        this.bottomEnd = bottomEnd;
        this.bottomStart = bottomStart;
        this.percent = percent;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof d_2 s && s.topStart == topStart && s.topEnd == topEnd && s.bottomEnd == bottomEnd
                && s.bottomStart == bottomStart && s.percent == percent;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(topStart, topEnd, bottomEnd, bottomStart, percent);
    }

    @Override
    public String toString() {
        if (percent && topStart == 50f && topEnd == 50f && bottomEnd == 50f && bottomStart == 50f) {
            return "CircleShape";
        }
        String unit = percent ? "%" : ".dp";
        return "RoundedCornerShape(topStart=" + topStart + unit + ", topEnd=" + topEnd + unit + ", bottomEnd="
                + bottomEnd + unit + ", bottomStart=" + bottomStart + unit + ")";
    }
}
