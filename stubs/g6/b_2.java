// Stand-in under its build-specific name for merged Compose Function0 lambdas: the bounds provider a
// bring-into-view request passes (ActionLambda kind 2 hands it to e0.h_2.P0), and kind 4, which pins
// the item a focused node sits in (the LocalPinnableContainer where it was composed, when one is
// provided), keeping the handle in the reference (HostChangeHandler kind 1).
package g6;

public class b_2 implements p9.a_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public b_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object a() {
        q9.t_2 ref = (q9.t_2) first;
        Object container = r2.l_2.h(second, d0.PinnableContainers.LOCAL);
        ref.f = container instanceof d0.PinnableContainers.Container pinnable ? pinnable.pin() : null;
        return a9.q_2.a;
    }
}
