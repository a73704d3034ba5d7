// Stand-in for kotlin.collections.EmptyList (emptyList()) under a renamed name: EMPTY is the instance.
package base;

import java.util.List;

public final class Empties {
    public static final List EMPTY = b9.u_2.f;

    private Empties() {
    }
}
