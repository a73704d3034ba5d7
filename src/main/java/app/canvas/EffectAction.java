/*
 * A single function object whose behaviour is picked by kind. Kind 0 applies an animatable's value
 * to a layer, kind 1 advances an animation for a frame time with optional time scaling, and other
 * kinds add range information to a semantics receiver. The payload and the argument are cast per
 * kind, so they must match it.
 */
package app.canvas;

import p1.n_2;

public final class EffectAction implements p9.c_2 {
    public final int kind;
    public final float scale;
    public final Object payload;

    public EffectAction(final Object payload, final float scale, final int kind) {
        this.kind = kind;
        this.payload = payload;
        this.scale = scale;
    }

    /**
     * Fixes kind at 2, which the switch handles in its default branch.
     */
    public EffectAction(final float scale, final v9.a_2 payload2) {
        this.kind = 2;
        this.scale = scale;
        this.payload = payload2;
    }

    @Override
    public final Object f(final Object p1) {
        boolean unscaled = true;
        final int kind = this.kind;
        final float scale = this.scale;
        final a9.q_2 unit = a9.q_2.a;
        final Object payload = this.payload;
        switch (kind) {
            case 0: {
                // Fade in while sliding into place from an offset of `scale`.
                final r.c_2 animatable = (r.c_2)payload;
                final y1.h0_2 layer = (y1.h0_2)p1;
                layer.c(((Number)animatable.d()).floatValue());
                // With an animatable value of 0.25 and a scale of 40, this passes (1 - 0.25) * 40
                // = 30. At a value of 1 it passes 0.
                layer.u((1.0F - ((Number)animatable.d()).floatValue()) * scale);
                return unit;
            }
            case 1: {
                final r.h1_2 animation = (r.h1_2)payload;
                final long frameTimeNanos = (long)p1;
                if (!animation.g()) {
                    final b1.r1_2 g2 = animation.g;
                    // When the start value is Long.MIN_VALUE, g2.f receives the current frame time
                    // and animation.a.a is set to TRUE, both before the elapsed time is computed.
                    if (((b1.x2_2)n_2.t(g2.g, g2)).c == Long.MIN_VALUE) {
                        g2.f(frameTimeNanos);
                        animation.a.a.setValue(Boolean.TRUE);
                    }
                    long playTimeNanos = frameTimeNanos - ((b1.x2_2)n_2.t(g2.g, g2)).c;
                    // A non-zero scale divides the elapsed time.
                    if (scale != 0.0f) {
                        // For 1,000,000 ns at a scale of 0.5, this gives 2,000,000 ns. A NaN scale
                        // passes the non-zero test, makes the quotient NaN, and is rejected.
                        final double scaled = (double)playTimeNanos / scale;
                        if (Double.isNaN(scaled)) {
                            throw new IllegalArgumentException("Cannot round NaN value.");
                        }
                        playTimeNanos = Math.round(scaled);
                    }
                    if (animation.b == null) {
                        animation.f.f(playTimeNanos);
                    }
                    if (scale != 0.0f) {
                        unscaled = false;
                    }
                    // unscaled is true only when scale is exactly 0.
                    animation.h(playTimeNanos, unscaled);
                }
                return unit;
            }
            default: {
                final v9.a_2 range = (v9.a_2)payload;
                final z2.x_2 semantics = (z2.x_2)p1;
                final z2.h_2 rangeInfo = new z2.h_2(((Number)v9.f_2.f(scale, range)).floatValue(), range);
                final z2.w_2 key = z2.t_2.c;
                semantics.a(key, rangeInfo);
                return unit;
            }
        }
    }
}
