/*
 * Acts as a two-argument callback whose mode is fixed by which constructor built it. Mode 0 passes
 * the stored s0.u0, the enabled flag and the first argument to h0.m0_2.f. Mode 1 draws with a
 * color chosen from the stored b5_2 by enabled, at the point carried by the second argument. Both
 * modes return a9.q_2.a.
 */
package app.tasks;

import y0.b5_2;
import y0.h5_2;

public final class RenderLambda implements p9.e_2 {

    public final int mode;
    public final Object target;
    public final boolean enabled;

    /**
     * The third argument is never stored; this constructor always selects mode 0.
     */
    public RenderLambda(s0.u0 target, boolean enabled, int ignored) {
        this.mode = 0;
        this.target = target;
        this.enabled = enabled;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        a9.q_2 unit;

        switch (this.mode) {
            case 0: {
                s0.u0 content = (s0.u0) this.target;
                b1.l0_2 composer = (b1.l0_2) obj;
                h0.m0_2.f(content,this.enabled,composer,b1.u_2.B(1));
                unit = a9.q_2.a;
                break;
            }
            default: {
                b5_2 colors = (b5_2) this.target;
                a2.d_2 drawScope = (a2.d_2) obj;
                x1.b_2 center = (x1.b_2) obj2;
                long color = colors.a(this.enabled,true);
                float size = h5_2.b;
                long centerPosition = center.a;
                // The radius is half of h5_2.b after drawScope.t converts it.
                a2.d_2.B(drawScope,color,drawScope.t(size) / 2.0f,centerPosition,null,120);
                unit = a9.q_2.a;
                break;
            }
        }

        return unit;
    }

    public RenderLambda(b5_2 target, boolean enabled) {
        this.mode = 1;
        this.target = target;
        this.enabled = enabled;
    }
}
