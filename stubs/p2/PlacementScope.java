// Stand-in for androidx.compose.ui.layout.Placeable.PlacementScope.
package p2;

/**
 * Unlike Compose's abstract PlacementScope, this stub is concrete and has no place calls.
 */
public class PlacementScope {
    public final o3.m_2 layoutDirection;
    public final int parentWidth;

    public PlacementScope(o3.m_2 layoutDirection, int parentWidth) {
        this.layoutDirection = layoutDirection;
        this.parentWidth = parentWidth;
    }
}
