// Stand-in for androidx.compose.material3.SheetState under its build-specific name: where the sheet is
// (its anchored-draggable state d) and the animation specs (c, e, f) it would move with. Moves jump to
// their target.
package y0;

public final class z4 {
    public final boolean a;
    public final z0.AnchoredDraggableState d;
    public r.s0_2 c;
    public r.s0_2 e;
    public r.s0_2 f;

    public z4(boolean skipPartiallyExpanded, a5_2 initialValue, p9.c_2 confirmValueChange) {
        this.a = skipPartiallyExpanded;
        this.d = new z0.AnchoredDraggableState(initialValue, confirmValueChange);
        java.util.Map<Object, Float> anchors = new java.util.LinkedHashMap<>();
        // Fixed anchors are set at construction, while in material3 the sheet's layout sets them
        // from its measured size.
        anchors.put(a5_2.Hidden, 1000f);
        if (!skipPartiallyExpanded) {
            anchors.put(a5_2.PartiallyExpanded, 500f);
        }
        anchors.put(a5_2.Expanded, 0f);
        this.d.updateAnchors(new z0.d0_2(anchors));
    }

    public a5_2 getCurrentValue() {
        return (a5_2) d.currentValue();
    }

    public a5_2 getTargetValue() {
        return getCurrentValue();
    }

    public boolean isVisible() {
        return getCurrentValue() != a5_2.Hidden;
    }

    public boolean getHasPartiallyExpandedState() {
        return !a;
    }

    /** show(): PartiallyExpanded when the sheet has it, else Expanded. */
    public void show() {
        d.snapTo(a ? a5_2.Expanded : a5_2.PartiallyExpanded);
    }

    /** expand() */
    public void expand() {
        d.snapTo(a5_2.Expanded);
    }

    /** partialExpand() */
    public void partialExpand() {
        // With skipPartiallyExpanded set this does nothing, whereas material3's partialExpand
        // throws IllegalStateException.
        if (!a) {
            d.snapTo(a5_2.PartiallyExpanded);
        }
    }

    /** hide() */
    public void hide() {
        d.snapTo(a5_2.Hidden);
    }
}
