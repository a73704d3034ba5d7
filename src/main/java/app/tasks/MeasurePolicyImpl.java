/*
 * A measure policy whose layout ignores the measurables list. It takes o3.a_2.h and o3.a_2.g of
 * the constraints j as width and height, and passes b9.v_2.f and the shared layoutBlock to the
 * measure scope's v0.
 */
package app.tasks;

import java.util.List;

public final class MeasurePolicyImpl implements p2.r0_2 {
    public static final MeasurePolicyImpl INSTANCE = new MeasurePolicyImpl();

    /**
     * A single instance shared by every measurement.
     */
    public static final r.m1_2 layoutBlock = new r.m1_2(18);

    @Override
    public final p2.s0_2 d(p2.t0 measureScope, List list, long j) {
        int width = o3.a_2.h(j);
        int height = o3.a_2.g(j);
        r.m1_2 layoutBlock = MeasurePolicyImpl.layoutBlock;
        return measureScope.v0(width, height, b9.v_2.f, layoutBlock);
    }
}
