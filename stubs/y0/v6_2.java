// Stand-in for material3's tooltip PopupPositionProvider under its build-specific name: the gap
// between anchor and tooltip in px.
package y0;

public final class v6_2 {
    public final int a;

    public v6_2(int tooltipAnchorSpacing) {
        this.a = tooltipAnchorSpacing;
    }
}
