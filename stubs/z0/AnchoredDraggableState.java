// Stand-in for androidx.compose.material3.internal.AnchoredDraggableState: the current value (g, a
// state the composition reads), the anchors and confirmValueChange (d.d). Nothing is dragged; a new
// target is taken at once.
package z0;

public final class AnchoredDraggableState {
    /** Holder of confirmValueChange (as the decompiled code reaches it: d.d). */
    public static final class Callbacks implements p9.c_2 {
        public final p9.c_2 d;

        Callbacks(p9.c_2 confirmValueChange) {
            this.d = confirmValueChange;
        }

        /** The holder is read as confirmValueChange itself too (state.d.d is called). */
        @Override
        public Object f(Object value) {
            return d.f(value);
        }
    }

    public final Callbacks d;
    /** currentValue */
    public final b1.t1_2 g;
    /** targetValue (derived from the current value: moves take no time) */
    public final b1.b0_2 h;
    private d0_2 anchors = new d0_2(new java.util.LinkedHashMap<>());

    public AnchoredDraggableState(Object initialValue, p9.c_2 confirmValueChange) {
        this.d = new Callbacks(confirmValueChange != null ? confirmValueChange : value -> Boolean.TRUE);
        this.g = new b1.t1_2(initialValue, null);
        this.h = b1.u_2.m(() -> g.getValue());
    }

    /** anchors */
    public d0_2 f() {
        return anchors;
    }

    public void updateAnchors(d0_2 newAnchors) {
        // Only replaces the anchors. Compose also snaps the state to a target picked from the new
        // anchors, so the current value can change there but not here.
        anchors = newAnchors;
    }

    public Object currentValue() {
        return g.getValue();
    }

    /** anchors() */
    public d0_2 anchors() {
        return anchors;
    }

    /** currentTarget: the value moved to (moves take no time, so the current value). */
    public androidx.compose.runtime.State<Object> getCurrentTarget() {
        return g::getValue;
    }

    /** requireOffset(): the offset in px, the anchor of the current value. */
    public float requireOffset() {
        if (!anchors.hasAnchorFor(g.getValue())) {
            throw new IllegalStateException("The offset was read before being initialized. Did you access the offset in a phase before layout, like effects or composition?");
        }
        return anchors.positionOf(g.getValue());
    }

    /** Goes to target when confirmValueChange allows it; true when it went. */
    public boolean snapTo(Object target) {
        if (Boolean.TRUE.equals(d.d.f(target))) {
            g.setValue(target);
            return true;
        }
        return false;
    }
}
