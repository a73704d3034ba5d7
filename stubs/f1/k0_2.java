// Stand-in for the Compose runtime's composition stack-trace context under its build-specific name:
// a(groupIndex) gives the trace frames (q1.b_2) above a group, d() whether source information is known.
package f1;

import java.util.ArrayList;
import java.util.List;

public class k0_2 {
    /** The frames above the group at index (none: the stand-in keeps no source information). */
    public List a(Integer index) {
        return new ArrayList();
    }

    /** Whether the frames carry source information. */
    public boolean d() {
        return false;
    }
}
