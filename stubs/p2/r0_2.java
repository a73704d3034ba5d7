// Stand-in for androidx.compose.ui.layout.MeasurePolicy under its build-specific name.
package p2;

import java.util.List;

public interface r0_2 {
    /** measure(scope, measurables, constraints) */
    s0_2 d(t0 measureScope, List measurables, long constraints);
}
