// Stand-in for androidx.compose.material3.internal.DraggableAnchors (MapDraggableAnchors) under its
// build-specific name: the anchor positions in px by value.
package z0;

public final class d0_2 {
    public final java.util.Map<Object, Float> a;

    @SuppressWarnings("unchecked")
    public d0_2(java.util.Map<?, Float> anchors) {
        this.a = (java.util.Map<Object, Float>) anchors;
    }

    public boolean hasAnchorFor(Object value) {
        return a.containsKey(value);
    }

    public float positionOf(Object value) {
        Float position = a.get(value);
        return position == null ? Float.NaN : position;
    }
}
