/*
 * Captures the arguments of one CanvasPanelsKt.updateHeader call and replays them through e with
 * the composer passed in; the second argument is unboxed and otherwise ignored.
 */
package app.canvas;

public final class InkPanelLambda  implements p9.e_2 {
    public final UpdateViewModel target;
    public final r1.q_2 scope;
    public final boolean animated;
    public final int changedFlags;
    public final int defaultFlags;

    public InkPanelLambda(UpdateViewModel target, r1.q_2 scope, boolean animated, int changedFlags, int defaultFlags) {
        this.target = target;
        this.scope = scope;
        this.animated = animated;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object e(Object o, Object o2) {
        b1.l0_2 composer = (b1.l0_2)o;
        ((Integer)o2).intValue();
        // changedFlags gets its lowest bit set before b1.u_2.B transforms it.
        CanvasPanelsKt.updateHeader(this.target, this.scope, this.animated, composer, b1.u_2.B(this.changedFlags | 1), this.defaultFlags);
        return a9.q_2.a;
    }
}
