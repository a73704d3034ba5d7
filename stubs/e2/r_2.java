// Stand-in for androidx.compose.ui.graphics.vector.PathNode.RelativeArcTo under its build-specific name.
package e2;

/**
 * Equality is identity, unlike the public RelativeArcTo data class; values(), which that class
 * lacks, gives each flag as 1f or 0f.
 */
public class r_2 extends PathNode {
    public final float horizontalEllipseRadius;
    public final float verticalEllipseRadius;
    public final float theta;
    public final boolean isMoreThanHalfFlag;
    public final boolean isPositiveArcFlag;
    public final float arcStartDx;
    public final float arcStartDy;

    public r_2(float horizontalEllipseRadius, float verticalEllipseRadius, float theta, boolean isMoreThanHalfFlag, boolean isPositiveArcFlag, float arcStartDx, float arcStartDy) {
        this.horizontalEllipseRadius = horizontalEllipseRadius;
        this.verticalEllipseRadius = verticalEllipseRadius;
        this.theta = theta;
        this.isMoreThanHalfFlag = isMoreThanHalfFlag;
        this.isPositiveArcFlag = isPositiveArcFlag;
        this.arcStartDx = arcStartDx;
        this.arcStartDy = arcStartDy;
    }

    @Override
    public float[] values() {
        return new float[] {horizontalEllipseRadius, verticalEllipseRadius, theta, isMoreThanHalfFlag ? 1f : 0f, isPositiveArcFlag ? 1f : 0f, arcStartDx, arcStartDy};
    }
}
