// Stand-in for androidx.compose.ui.graphics.vector.PathNode.ArcTo under its build-specific name.
package e2;

/**
 * Equality here is identity, unlike the public ArcTo, a data class whose nodes with equal fields
 * are equal.
 */
public class i extends PathNode {
    public final float horizontalEllipseRadius;
    public final float verticalEllipseRadius;
    public final float theta;
    public final boolean isMoreThanHalfFlag;
    public final boolean isPositiveArcFlag;
    public final float arcStartX;
    public final float arcStartY;

    public i(float horizontalEllipseRadius, float verticalEllipseRadius, float theta, boolean isMoreThanHalfFlag, boolean isPositiveArcFlag, float arcStartX, float arcStartY) {
        this.horizontalEllipseRadius = horizontalEllipseRadius;
        this.verticalEllipseRadius = verticalEllipseRadius;
        this.theta = theta;
        this.isMoreThanHalfFlag = isMoreThanHalfFlag;
        this.isPositiveArcFlag = isPositiveArcFlag;
        this.arcStartX = arcStartX;
        this.arcStartY = arcStartY;
    }

    @Override
    public float[] values() {
        return new float[] {horizontalEllipseRadius, verticalEllipseRadius, theta, isMoreThanHalfFlag ? 1f : 0f, isPositiveArcFlag ? 1f : 0f, arcStartX, arcStartY};
    }
}
