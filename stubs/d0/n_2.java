// Stand-in under its build-specific name for a placement block of a foundation layout: kind 6 places
// the one placeable at the origin.
package d0;

public final class n_2 implements p9.c_2 {
    public final p2.f1_2 placeable;
    public final int kind;

    public n_2(p2.f1_2 placeable, int kind) {
        this.placeable = placeable;
        this.kind = kind;
    }

    @Override
    public Object f(Object placementScope) {
        placeable.placeAt(0L, 0f, null);
        return a9.q_2.a;
    }
}
