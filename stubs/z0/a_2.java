// Stand-in under its build-specific name for the placement block of material3's menu content padding:
// the placeable goes in by the padding, along x (kind 1) or y (kind 0).
package z0;

public final class a_2 implements p9.c_2 {
    public final int padding;
    public final int kind;
    public final p2.f1_2 placeable;

    public a_2(int padding, int kind, p2.f1_2 placeable) {
        this.padding = padding;
        this.kind = kind;
        this.placeable = placeable;
    }

    @Override
    public Object f(Object placementScope) {
        long position = kind == 1 ? ((long) -padding << 32) : (-padding & 0xFFFFFFFFL);
        placeable.placeAt(position, 0f, null);
        return a9.q_2.a;
    }
}
