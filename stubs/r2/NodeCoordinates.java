// Stand-in for androidx.compose.ui.node's LayoutCoordinates of a layout node (p2.w_2). Nothing is
// measured: a node takes the size set in its props ("width", "height", in px) or else the window's.
package r2;

public final class NodeCoordinates implements p2.w_2 {
    public final f0_2 layoutNode;

    public NodeCoordinates(f0_2 layoutNode) {
        this.layoutNode = layoutNode;
    }

    @Override
    public long getSize() {
        android.util.DisplayMetrics metrics = android.content.res.Resources.getSystem().getDisplayMetrics();
        int width = layoutNode.props.get("width") instanceof Integer w ? w : metrics.widthPixels;
        int height = layoutNode.props.get("height") instanceof Integer h ? h : metrics.heightPixels;
        return ((long) width << 32) | (height & 0xffffffffL);
    }

    @Override
    public boolean isAttached() {
        return layoutNode.K.k.s;
    }
}
