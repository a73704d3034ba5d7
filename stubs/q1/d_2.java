// Stand-in for build-specific merged Compose Function0 lambdas under the name q1.d_2 (foundation's):
// kind 5 is the text selection magnifier's center for a selection manager and the magnifier size
// (Offset.Unspecified while no handle is dragged: the stand-in shows no selection UI, so none is);
// kind 8 pins the item a focused node sits in (the LocalPinnableContainer where it was composed, when
// one is provided), keeping the handle in the reference.
package q1;

public class d_2 implements p9.a_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public d_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object a() {
        if (kind == 5) {
            return new x1.b_2(x1.b_2.pack(Float.NaN, Float.NaN));
        }
        q9.t_2 ref = (q9.t_2) first;
        Object container = r2.l_2.h(second, d0.PinnableContainers.LOCAL);
        ref.f = container instanceof d0.PinnableContainers.Container pinnable ? pinnable.pin() : null;
        return a9.q_2.a;
    }
}
