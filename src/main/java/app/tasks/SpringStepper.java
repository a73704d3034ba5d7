/*
 * A two-mode callback. Kind 0 is a draw block. It offsets the canvas by amount along x, rotates 45
 * degrees, draws springModel with springListener, and then runs the restore step. Kind 1 is a
 * per-frame callback that takes a frame time. It advances the animation in the z2_2 state by the
 * time since the last frame, divided by amount, and sends the change in value to the dispatcher.
 * The state's fields b (last frame time), c (velocity) and e (current value) are read and
 * rewritten on every frame.
 */
package app.tasks;

import v.z2_2;

public final class SpringStepper implements p9.c_2 {
    /**
     * 0 from the drawing constructor, 1 from the frame constructor.
     */
    public final int kind;
    public final float amount;
    public final Object first;
    public final Object second;

    public SpringStepper(float amount, y1.e_2 springModel, y1.l_2 springListener) {
        this.kind = 0;
        this.amount = amount;
        this.first = springModel;
        this.second = springListener;
    }

    @Override
    public final Object f(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    float f = this.amount;
                    y1.e_2 springModel = (y1.e_2) this.first;
                    y1.l_2 springListener = (y1.l_2) this.second;
                    r2.h0_2 drawScope = (r2.h0_2) obj;
                    drawScope.a();
                    a2.b_2 context = drawScope.f;
                    j6.m_2 drawContext = context.g;
                    // The value from v() is captured before the transforms are applied.
                    long c = drawContext.v();
                    drawContext.o().p();
                    try {
                        l7.i transform = (l7.i) drawContext.g;
                        transform.F(f, 0.0F);
                        transform.z(45.0F, 0L);
                        context.e(springModel, springListener);
                    } finally {
                        // The restore sits in finally, so it runs even when drawing throws.
                        r0.g_2.m(drawContext, c);
                    }
                    break;
                }
            default:
                {
                    z2_2 springState = (z2_2) this.first;
                    p9.c_2 actionDispatcher = (p9.c_2) this.second;
                    long longValue = (Long) obj;
                    // Long.MIN_VALUE marks the first frame: its time becomes the reference, so the
                    // first step covers zero time.
                    if (springState.b == Long.MIN_VALUE) {
                        springState.b = longValue;
                    }
                    float current;
                    r.k_2 vector1 = new r.k_2(current = springState.e);
                    float f2 = this.amount;
                    r.k_2 vector12 = z2_2.f;
                    long c2;
                    // A zero scale jumps straight to the animation's full duration
                    if (f2 == 0.0F) {
                        // With a zero amount the time comes from springState.a.d instead of a
                        // division, so no division by zero takes place.
                        c2 = springState.a.d(new r.k_2(current), vector12, springState.c);
                    } else {
                        // Because b is reset to the frame time at the end of each call, this is
                        // the time since the previous frame only, divided by amount. Example:
                        // frames at 1000 and 1016 with amount 0.5 give round(16 / 0.5) = 32.
                        double elapsed = (longValue - springState.b) / f2;
                        // Math.round would turn NaN into 0 without any error. NaN can only come
                        // from a NaN amount, and it is rejected here instead.
                        if (Double.isNaN(elapsed)) {
                            throw new IllegalArgumentException("Cannot round NaN value.");
                        }
                        c2 = Math.round(elapsed);
                    }
                    // The new value and the new velocity are both evaluated from the old value and
                    // velocity. Velocity must be overwritten only after the value has been
                    // computed.
                    float f3 = ((r.k_2) springState.a.g(c2, vector1, vector12, springState.c)).a;
                    springState.c = (r.k_2) springState.a.j(c2, vector1, vector12, springState.c);
                    springState.b = longValue;
                    // The dispatcher receives the old value minus the new one. Example: e going
                    // from 10 to 7 sends 3.
                    float f4 = springState.e - f3;
                    springState.e = f3;
                    actionDispatcher.f(f4);
                    break;
                }
        }
        return a9.q_2.a;
    }

    public SpringStepper(z2_2 springState, float f, p9.c_2 actionDispatcher) {
        this.kind = 1;
        this.first = springState;
        this.amount = f;
        this.second = actionDispatcher;
    }
}
